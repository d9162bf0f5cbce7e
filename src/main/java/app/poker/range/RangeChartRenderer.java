/*
 * Draws a starting-hand range as a 316 by 212 pixel bitmap and turns its selected cells into a
 * flat list of card combos. renderChart places each cell in the grid by its two rank values, fills
 * it white if selected or by grid position otherwise, outlines it, then draws two rounded borders.
 * The five paints are built on first use and then shared by every call.
 */
package app.poker.range;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.poker.selection.TwoCardSuitSelection;

import kotlin.jvm.internal.Intrinsics;

public final class RangeChartRenderer {
    public static final RangeChartRenderer INSTANCE = new RangeChartRenderer();
    /**
     * Each Lazy runs its initializer once, on the first getValue from one of the getters below.
     */
    private static final Lazy gridPaint = LazyKt.lazy(GridPaintInitializer.INSTANCE);
    private static final Lazy selectedPaint = LazyKt.lazy(WhitePaintInitializer.INSTANCE);
    private static final Lazy pairPaint = LazyKt.lazy(PairPaintInitializer.INSTANCE);
    private static final Lazy offsuitPaint = LazyKt.lazy(OffsuitPaintInitializer.INSTANCE);
    private static final Lazy upperPaint = LazyKt.lazy(UpperPaintInitializer.INSTANCE);

    private RangeChartRenderer() {
    }

    private final Paint getGridPaint() {
        return (Paint) gridPaint.getValue();
    }

    private final Paint getOffsuitPaint() {
        return (Paint) offsuitPaint.getValue();
    }

    /**
     * Chooses the fill for an unselected cell. The diagonal (row == col) gets the pair paint, cells
     * above it (row < col) the upper paint, and cells below it the offsuit paint.
     */
    private final Paint paintFor(int row, int col) {
        Paint paint;
        if (row == col) {
            paint = INSTANCE.getPairPaint();
        } else if (row < col) {
            paint = INSTANCE.getUpperPaint();
        } else {
            paint = INSTANCE.getOffsuitPaint();
        }
        return paint;
    }

    private final Paint getPairPaint() {
        return (Paint) pairPaint.getValue();
    }

    private final Paint getSelectedPaint() {
        return (Paint) selectedPaint.getValue();
    }

    private final Paint getUpperPaint() {
        return (Paint) upperPaint.getValue();
    }

    public final Bitmap renderChart(List<TwoCardSuitSelection> range) {
        Intrinsics.checkNotNullParameter(range, "range");
        Bitmap bitmap = Bitmap.createBitmap(316, 212, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (TwoCardSuitSelection sel : range) {
            // 13x13 grid of 24x16 px cells, highest rank in the top-left corner.
            int row = 13 - sel.getFirstRank().getValue() + 1;
            int col = 13 - sel.getSecondRank().getValue() + 1;
            // Offset by 2 px for the border: row 1, col 3 gives left 74, top 18, right 98, bottom
            // 34, and row and col 12 end at 314 by 210.
            Rect rect = new Rect((col * 24) + 2, (row * 16) + 2, ((col + 1) * 24) + 2, ((row + 1) * 16) + 2);
            Paint paint;
            if (sel.isSelected()) {
                paint = INSTANCE.getSelectedPaint();
            } else {
                paint = INSTANCE.paintFor(row, col);
            }
            // Fill goes first so the grid stroke stays visible on top of it.
            canvas.drawRect(rect, paint);
            canvas.drawRect(rect, INSTANCE.getGridPaint());
        }
        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#FFFFFF"));
        borderPaint.setStrokeWidth(2.0f);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Inset by 1 px so the 2 px white stroke stays within the bitmap.
        canvas.drawRoundRect(1.0f, 1.0f, 316 - 1.0f, 212 - 1.0f, 4.0f, 4.0f, borderPaint);
        canvas.drawRoundRect(2.5f, 2.5f, 314 - 0.5f, 210 - 0.5f, 4.0f, 4.0f, INSTANCE.getGridPaint());
        Intrinsics.checkNotNullExpressionValue(bitmap, "b");
        return bitmap;
    }

    /**
     * Returns an empty list for null input; otherwise appends, in list order, the combos of each
     * selected cell's hand type for its two rank kinds, skipping unselected cells.
     */
    public final List flattenCombos(List<TwoCardSuitSelection> list) {
        if (list != null) {
            List combos = new ArrayList();
            for (TwoCardSuitSelection sel : list) {
                CollectionsKt.addAll(combos, sel.isSelected() ? CollectionsKt.toList(sel.getHandType().getCombos(sel.getFirstRank().getKind(), sel.getSecondRank().getKind())) : CollectionsKt.emptyList());
            }
            return combos;
        }
        return CollectionsKt.emptyList();
    }
}
