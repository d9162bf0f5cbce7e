package app.poker.range;

import android.graphics.Color;
import android.graphics.Paint;

import ta.a_2;
import ua.n_2;

/**
 * Fill for unselected cells below the diagonal (row greater than column).
 */
final class OffsuitPaintInitializer extends n_2 implements a_2 {
    public static final OffsuitPaintInitializer INSTANCE = new OffsuitPaintInitializer();

    OffsuitPaintInitializer() {
        super(0);
    }

    @Override
    public final Paint b() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#007065"));
        return paint;
    }
}
