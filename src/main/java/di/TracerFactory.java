/*
 * Dagger factory for ClusterListener. get() hands the Application from its provider to
 * TrackingModule.provideTracer, which builds a ClusterLogger with both boolean arguments false.
 */
package di;

import android.app.Application;

import cardgroup.ClusterListener;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TracerFactory implements Factory<ClusterListener> {
    private final TrackingModule trackingModule;

    private final Provider<Application> applicationProvider;

    public TracerFactory(final TrackingModule trackingModule, final Provider<Application> applicationProvider) {
        this.trackingModule = trackingModule;
        this.applicationProvider = applicationProvider;
    }

    public static TracerFactory create(final TrackingModule trackingModule, final Provider<Application> applicationProvider) {
        return new TracerFactory(trackingModule, applicationProvider);
    }

    public static ClusterListener proxyProvideTracer(final TrackingModule instance,
            final Application app) {
        // provideTracer always constructs a new logger, so the null check passes for the module
        // shown.
        return Preconditions.checkNotNullFromProvides(instance.provideTracer(app));
    }

    @Override
    public ClusterListener get() {
        // Nothing is cached, so each call builds a separate logger.
        return proxyProvideTracer(trackingModule, applicationProvider.get());
    }
}
