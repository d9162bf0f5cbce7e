/*
 * Dagger factory that assembles a YoloDetector from DetectorModule, taking the Application and a
 * ClusterListener from two providers. The static create and proxyCreateDetector helpers let a
 * caller either keep this factory or call the module directly with values it already holds.
 */
package di;

import android.app.Application;

import cardgroup.ClusterListener;
import detection.YoloDetector;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Caches nothing. Each get() ends in createDetector, which constructs a new YoloDetector, so two
 * injections never share one through this factory.
 */
public final class DetectorFactory implements Factory<YoloDetector> {
    /**
     * The module whose createDetector does the actual construction.
     */
    private final DetectorModule detectorModule;

    private final Provider<Application> applicationProvider;

    /**
     * Supplies the tracer handed to each detector; it is fetched anew on every get().
     */
    private final Provider<ClusterListener> clusterListenerProvider;

    public DetectorFactory(final DetectorModule detectorModule,
                          final Provider<Application> applicationProvider,
                          final Provider<ClusterListener> clusterListenerProvider) {
        this.detectorModule = detectorModule;
        this.applicationProvider = applicationProvider;
        this.clusterListenerProvider = clusterListenerProvider;
    }

    public static DetectorFactory create(final DetectorModule detectorModule,
                                        final Provider<Application> applicationProvider,
                                        final Provider<ClusterListener> clusterListenerProvider) {
        return new DetectorFactory(detectorModule, applicationProvider, clusterListenerProvider);
    }

    public static YoloDetector proxyCreateDetector(final DetectorModule instance, final Application app,
                                                  final ClusterListener tracer) {
        // createDetector returns a newly constructed object, so this null check passes for the
        // module as written.
        return Preconditions.checkNotNullFromProvides(instance.createDetector(app, tracer));
    }

    @Override
    public YoloDetector get() {
        // The application is fetched before the listener, matching createDetector's parameter
        // order.
        return proxyCreateDetector(detectorModule, applicationProvider.get(),
                clusterListenerProvider.get());
    }
}
