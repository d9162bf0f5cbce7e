/*
 * Dagger factory for Resources. get() takes the Application from its provider and returns its
 * getResources() through AndroidModule.provideResources. The argument and the result are each
 * null-checked, once in the module and once here.
 */
package di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
    private final AndroidModule androidModule;

    private final Provider<Application> applicationProvider;

    public ResourcesFactory(final AndroidModule androidModule, final Provider<Application> applicationProvider) {
        this.androidModule = androidModule;
        this.applicationProvider = applicationProvider;
    }

    public static ResourcesFactory create(final AndroidModule androidModule,
                                          final Provider<Application> applicationProvider) {
        return new ResourcesFactory(androidModule, applicationProvider);
    }

    public static Resources proxyProvideResources(final AndroidModule instance,
            final Application applicationContext) {
        // This second null check comes after the module's own, so a null Resources fails on the
        // first one.
        return Preconditions.checkNotNullFromProvides(instance.provideResources(applicationContext));
    }

    @Override
    public Resources get() {
        // The application is looked up anew on each call, with no caching of Resources.
        return proxyProvideResources(androidModule, applicationProvider.get());
    }
}
