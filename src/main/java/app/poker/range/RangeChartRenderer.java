package app.poker.range;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import ha.h_2;
import ha.i_2;
import ha.v_2;

import ia.o_2;

import java.util.ArrayList;
import java.util.List;

import app.poker.selection.TwoCardSuitSelection;

import ua.m_2;

public final class RangeChartRenderer {
    public static final RangeChartRenderer INSTANCE = new RangeChartRenderer();
    private static final h_2 gridPaint$delegate = i_2.a(GridPaintInitializer.INSTANCE);
    private static final h_2 suitedPaint$delegate = i_2.a(WhitePaintInitializer.INSTANCE);
    private static final h_2 pairPaint$delegate = i_2.a(PairPaintInitializer.INSTANCE);
    private static final h_2 offsuitPaint$delegate = i_2.a(OffsuitPaintInitializer.INSTANCE);
    private static final h_2 upperPaint$delegate = i_2.a(UpperPaintInitializer.INSTANCE);

    private RangeChartRenderer() {
    }

    private final Paint getGridPaint() {
        return (Paint) gridPaint$delegate.getValue();
    }

    private final Paint getOffsuitPaint() {
        return (Paint) offsuitPaint$delegate.getValue();
    }

    /**
     * Chooses the fill for an unselected cell. The diagonal (r == c) gets the pair paint, cells
     * above it (r < c) the upper paint, and cells below it the offsuit paint.
     */
    private final Paint paintFor(int r, int c) {
        Paint paint;
        if (r == c) {
            paint = INSTANCE.getPairPaint();
        } else if (r < c) {
            paint = INSTANCE.getUpperPaint();
        } else {
            paint = INSTANCE.getOffsuitPaint();
        }
        return paint;
    }

    private final Paint getPairPaint() {
        return (Paint) pairPaint$delegate.getValue();
    }

    private final Paint getSuitedPaint() {
        return (Paint) suitedPaint$delegate.getValue();
    }

    private final Paint getUpperPaint() {
        return (Paint) upperPaint$delegate.getValue();
    }

    public final Bitmap renderChart(List<TwoCardSuitSelection> range) {
        m_2.f(range, "range");
        // Size fits the grid: 13 × 24 + 2 × 2 = 316 wide and 13 × 16 + 2 × 2 = 212 high, leaving a
        // 2 px margin on each side.
        Bitmap bitmap = Bitmap.createBitmap(316, 212, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        for (TwoCardSuitSelection sel : range) {
            // 13x13 grid of 24x16 px cells, highest rank in the top-left corner.
            int r = 13 - sel.getFirstRank().getValue() + 1;
            int col = 13 - sel.getSecondRank().getValue() + 1;
            Rect rect = new Rect((col * 24) + 2, (r * 16) + 2, ((col + 1) * 24) + 2, ((r + 1) * 16) + 2);
            Paint paint;
            // A selected cell gets the same fill wherever it sits, overriding the diagonal-based
            // colours.
            if (sel.isSelected()) {
                paint = INSTANCE.getSuitedPaint();
            } else {
                paint = INSTANCE.paintFor(r, col);
            }
            c.drawRect(rect, paint);
            // The outline is drawn after the fill so the fill does not cover it.
            c.drawRect(rect, INSTANCE.getGridPaint());
        }
        Paint p = new Paint();
        p.setColor(Color.parseColor("#FFFFFF"));
        p.setStrokeWidth(2.0f);
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        v_2 unit = v_2.a;
        // A 2 px stroke centred 1 px inside the edge covers the outermost two pixels of the
        // bitmap.
        c.drawRoundRect(1.0f, 1.0f, 316 - 1.0f, 212 - 1.0f, 4.0f, 4.0f, p);
        // The inner border is drawn in grid colour at 2.5 px so it meets the 2 px cell offset.
        c.drawRoundRect(2.5f, 2.5f, 314 - 0.5f, 210 - 0.5f, 4.0f, 4.0f, INSTANCE.getGridPaint());
        m_2.e(bitmap, "b");
        return bitmap;
    }

    /**
     * A null list gives an empty list. Unselected entries add nothing. Selected entries add the
     * combos for their ranks, in list order.
     */
    public final List flattenCombos(List<TwoCardSuitSelection> list) {
        if (list != null) {
            List combos = new ArrayList();
            for (TwoCardSuitSelection sel : list) {
                o_2.r(combos, (Iterable) (sel.isSelected() ? o_2.X((Iterable) sel.getHandType().combosFor(sel.getFirstRank().getSymbol(), sel.getSecondRank().getSymbol())) : o_2.g()));
            }
            return combos;
        }
        return o_2.g();
    }
}
