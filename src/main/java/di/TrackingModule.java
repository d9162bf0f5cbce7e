/*
 * Builds the tracking objects: a ClusterLogger as the ClusterListener, a CardRecognitionTracker,
 * and an OddsTracker. Every constructor here receives false for each of its boolean arguments.
 */
package di;

import android.app.Application;
import android.content.Context;

import app.tracking.CardRecognitionTracker;
import app.tracking.OddsTracker;
import cardgroup.ClusterListener;
import cardgroup.ClusterLogger;
import kotlin.jvm.internal.Intrinsics;

public class TrackingModule {
    public final ClusterListener provideTracer(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        // This method takes the Application, while the other two accept any Context.
        return new ClusterLogger(app, false, false);
    }

    public final CardRecognitionTracker provideTrackingEvents(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        return new CardRecognitionTracker(applicationContext, false);
    }

    public final OddsTracker provideTrackingManager(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        return new OddsTracker(applicationContext, false);
    }
}
