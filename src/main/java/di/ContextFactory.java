/*
 * Dagger factory for Context. Each get() takes the Application from its provider and returns it
 * through AndroidModule.provideContext, which hands back that same object.
 */
package di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
    private final AndroidModule androidModule;

    private final Provider<Application> applicationProvider;

    public ContextFactory(final AndroidModule androidModule, final Provider<Application> applicationProvider) {
        this.androidModule = androidModule;
        this.applicationProvider = applicationProvider;
    }

    public static ContextFactory create(final AndroidModule androidModule,
                                        final Provider<Application> applicationProvider) {
        return new ContextFactory(androidModule, applicationProvider);
    }

    public static Context proxyProvideContext(final AndroidModule instance, final Application application) {
        // The module checks its argument first, so a null application fails inside provideContext
        // before this result check runs.
        return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
    }

    @Override
    public Context get() {
        // No caching happens here, so the result is whatever object the application provider
        // yields on this call.
        return proxyProvideContext(androidModule, applicationProvider.get());
    }
}
