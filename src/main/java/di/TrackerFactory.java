package di;

import android.app.Application;

import cardgroup.ClusterListener;
import detection.YoloDetector;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Caches nothing. Each get() ends in createTracker, which constructs a new YoloDetector, so two
 * injections never share one through this factory.
 */
public final class TrackerFactory implements Factory<YoloDetector> {
    private final TrackerModule trackerModule;

    private final Provider<Application> applicationProvider;

    private final Provider<ClusterListener> clusterListenerProvider;

    public TrackerFactory(final TrackerModule trackerModule,
                          final Provider<Application> applicationProvider,
                          final Provider<ClusterListener> clusterListenerProvider) {
        this.trackerModule = trackerModule;
        this.applicationProvider = applicationProvider;
        this.clusterListenerProvider = clusterListenerProvider;
    }

    public static TrackerFactory create(final TrackerModule trackerModule,
                                        final Provider<Application> applicationProvider,
                                        final Provider<ClusterListener> clusterListenerProvider) {
        return new TrackerFactory(trackerModule, applicationProvider, clusterListenerProvider);
    }

    /**
     * Static so callers without a factory instance can build the detector from an explicit module,
     * app and listener.
     */
    public static YoloDetector proxyCreateTracker(final TrackerModule instance, final Application app,
                                                  final ClusterListener tracer) {
        return Preconditions.checkNotNullFromProvides(instance.createTracker(app, tracer));
    }

    @Override
    public YoloDetector get() {
        // The application is fetched before the listener, matching createTracker's parameter
        // order.
        return proxyCreateTracker(trackerModule, applicationProvider.get(),
                clusterListenerProvider.get());
    }
}
