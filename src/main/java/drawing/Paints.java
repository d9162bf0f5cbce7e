package drawing;

import android.graphics.Paint;

/**
 * Paints shared by the custom views. The text paint is one mutable object: each caller sets its
 * size and colour before drawing with it.
 */
public final class Paints {

    private static final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paints() {
    }

    public static Paint getTextPaint() {
        return textPaint;
    }
}
