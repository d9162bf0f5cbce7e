package app.poker.range;

import android.graphics.Color;
import android.graphics.Paint;

import ta.a_2;
import ua.n_2;

/**
 * Fill for unselected cells above the diagonal (row less than column).
 */
final class UpperPaintInitializer extends n_2 implements a_2 {
    public static final UpperPaintInitializer INSTANCE = new UpperPaintInitializer();

    UpperPaintInitializer() {
        super(0);
    }

    @Override
    public final Paint b() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#00a393"));
        return paint;
    }
}
