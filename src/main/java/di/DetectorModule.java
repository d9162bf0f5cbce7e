/*
 * Builds a YoloDetector from four things: the application, a coroutine scope on the IO dispatcher,
 * a ClusterListener, and a Detector.YoloDetector sized by ModelConfig's default size.
 */
package di;

import android.app.Application;

import cardgroup.ClusterListener;
import detection.ModelConfig;
import detection.Detector;
import detection.YoloDetector;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class DetectorModule {
    public final YoloDetector createDetector(
            Application app,
            ClusterListener tracer
    ) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(tracer, "tracer");

        // A new CoroutineScope is created per call, so no two detectors built here share one
        // scope.
        return new YoloDetector(app, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), tracer, new Detector.YoloDetector(ModelConfig.getDefaultSize()));
    }
}
