package app.poker.range;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Fill for every selected cell, returned by getSelectedPaint whatever the hand type.
 */
final class WhitePaintInitializer extends Lambda implements Function0 {
    public static final WhitePaintInitializer INSTANCE = new WhitePaintInitializer();

    WhitePaintInitializer() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FFFFFF"));
        return paint;
    }
}
