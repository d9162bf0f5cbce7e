/*
 * Builds the colour-only fill paint that RangeChartRenderer creates once, lazily, for unselected
 * cells below the grid diagonal, where row exceeds col.
 */
package app.poker.range;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OffsuitPaintInitializer extends Lambda implements Function0 {
    public static final OffsuitPaintInitializer INSTANCE = new OffsuitPaintInitializer();

    OffsuitPaintInitializer() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#007065"));
        return paint;
    }
}
