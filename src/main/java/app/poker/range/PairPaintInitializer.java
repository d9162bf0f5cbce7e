/*
 * Builds the colour-only fill paint that RangeChartRenderer creates once, lazily, for unselected
 * cells on the grid diagonal, where row equals col.
 */
package app.poker.range;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PairPaintInitializer extends Lambda implements Function0 {
    public static final PairPaintInitializer INSTANCE = new PairPaintInitializer();

    PairPaintInitializer() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#00897b"));
        return paint;
    }
}
