package app.poker.range;

import android.graphics.Color;
import android.graphics.Paint;

import ta.a_2;
import ua.n_2;

/**
 * Fill for every selected cell, returned by getSuitedPaint whatever the hand type.
 */
final class WhitePaintInitializer extends n_2 implements a_2 {
    public static final WhitePaintInitializer INSTANCE = new WhitePaintInitializer();

    WhitePaintInitializer() {
        super(0);
    }

    @Override
    public final Paint b() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FFFFFF"));
        return paint;
    }
}
