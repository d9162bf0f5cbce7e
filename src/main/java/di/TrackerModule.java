package di;

import android.app.Application;

import cardgroup.ClusterListener;
import coroutines.DispatcherProvider;
import coroutines.ScopeFactory;
import detection.ModelConfig;
import detection.SizePolicy;
import detection.YoloDetector;
import runtime.Intrinsics;

public final class TrackerModule {
    public final YoloDetector createTracker(
            Application app,
            ClusterListener tracer
    ) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(tracer, "tracer");

        // Each call builds a separate detector, running on a background dispatcher scope, with a
        // fixed size policy at the model's default size.
        return new YoloDetector(app, ScopeFactory.create(DispatcherProvider.background()), tracer, new SizePolicy.Fixed(ModelConfig.getDefaultSize()));
    }
}
