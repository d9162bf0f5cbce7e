/*
 * Converts density-independent pixels to physical pixels with the context's display metrics.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public final class DensityUtils {

    public final static DensityUtils INSTANCE = new DensityUtils();

    private DensityUtils() {
    }

    public static final int dpToPx(Context context, Number dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dp, "dp");
        float dpValue = dp.floatValue();
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");

        // The cast drops the fraction: 10 dp at density 2.625 gives 26.25 and returns 26.
        return (int)TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                        resources.getDisplayMetrics()
        );
    }

}
