package app.poker.range;

import android.graphics.Color;
import android.graphics.Paint;

import ta.a_2;
import ua.n_2;

/**
 * Fill for unselected cells on the diagonal, where row equals column.
 */
final class PairPaintInitializer extends n_2 implements a_2 {
    public static final PairPaintInitializer INSTANCE = new PairPaintInitializer();

    PairPaintInitializer() {
        super(0);
    }

    @Override
    public final Paint b() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#00897b"));
        return paint;
    }
}
