/*
 * Builds the colour-only fill paint that RangeChartRenderer creates once, lazily, for unselected
 * cells above the grid diagonal, where row is less than col.
 */
package app.poker.range;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpperPaintInitializer extends Lambda implements Function0 {
    public static final UpperPaintInitializer INSTANCE = new UpperPaintInitializer();

    UpperPaintInitializer() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#00a393"));
        return paint;
    }
}
