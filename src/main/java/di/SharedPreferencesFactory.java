/*
 * Dagger factory for SharedPreferences. Each get() takes the Application from its provider and
 * asks AndroidModule for the app's default preferences file.
 */
package di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final AndroidModule androidModule;

    private final Provider<Application> applicationProvider;

    public SharedPreferencesFactory(final AndroidModule androidModule, final Provider<Application> applicationProvider) {
        this.androidModule = androidModule;
        this.applicationProvider = applicationProvider;
    }

    public static SharedPreferencesFactory create(final AndroidModule androidModule,
                                                  final Provider<Application> applicationProvider) {
        return new SharedPreferencesFactory(androidModule, applicationProvider);
    }

    public static SharedPreferences proxyProvideSharedPreferences(final AndroidModule instance,
            final Application applicationContext) {
        // The module reads the default preferences through the androidx PreferenceManager, and
        // this wrapper only adds the null check on the result.
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(applicationContext));
    }

    @Override
    public SharedPreferences get() {
        // No caching happens here, so each call goes back through the module and
        // PreferenceManager.
        return proxyProvideSharedPreferences(androidModule, applicationProvider.get());
    }
}
