/*
 * Builds the one-pixel anti-aliased outline paint, stroke style rather than fill, that
 * RangeChartRenderer creates once and draws over every cell and along the inner border.
 */
package app.poker.range;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GridPaintInitializer extends Lambda implements Function0 {
    public static final GridPaintInitializer INSTANCE = new GridPaintInitializer();

    GridPaintInitializer() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#8eacbb"));
        paint.setStrokeWidth(1.0f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        return paint;
    }
}
