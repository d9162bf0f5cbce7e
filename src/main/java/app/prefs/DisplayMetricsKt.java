/*
 * Converts a screen width from pixels to dp; for example 1080 pixels at density 2.75 gives about
 * 392.7.
 */
package app.prefs;

import android.util.DisplayMetrics;

public abstract class DisplayMetricsKt {
    public static final float widthInDp(DisplayMetrics metrics) {
        return (float)metrics.widthPixels / metrics.density;
    }
}
