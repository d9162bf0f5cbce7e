/*
 * Supplies platform objects for injection: the RxJava main-thread and computation schedulers, the
 * Application as a Context, its Resources, its default SharedPreferences, and a ScreenshotSharer
 * built from a context and an OddsTracker. Each method null-checks its arguments and the library
 * results, so a missing value fails at this call rather than later in a consumer. The factory
 * classes in this package call these methods from their get() methods.
 */
package di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.tracking.OddsTracker;
import app.tracking.ScreenshotSharer;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidModule {
    public final Scheduler mainThreadScheduler() {
        Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        Intrinsics.checkNotNullExpressionValue(mainThread, "mainThread()");
        return mainThread;
    }

    public final Scheduler computationScheduler() {
        Scheduler computation = io.reactivex.schedulers.Schedulers.computation();
        Intrinsics.checkNotNullExpressionValue(computation, "computation()");
        return computation;
    }

    public final Context provideContext(final Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        // Returns the same Application object, typed as Context, without wrapping it.
        return app;
    }

    public final Resources provideResources(final Application applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Resources res = applicationContext.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "applicationContext.resources");
        return res;
    }

    public final SharedPreferences provideSharedPreferences(Application applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        // Reads the app's default preferences file through the androidx PreferenceManager.
        SharedPreferences pref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(applicationContext);
        Intrinsics.checkNotNullExpressionValue(pref, "getDefaultSharedPreferences(applicationContext)");
        return pref;
    }

    public final ScreenshotSharer provideScreenshotSharer(
            Context applicationContext,
            OddsTracker trackingManager) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");

        // Builds a new sharer on every call, because nothing here caches it.
        return new ScreenshotSharer(applicationContext, trackingManager);
    }
}
