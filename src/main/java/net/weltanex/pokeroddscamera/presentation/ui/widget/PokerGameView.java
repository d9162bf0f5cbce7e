/*
 * Overlays the detected cards on the camera image by drawing each card's rank label and suit
 * symbol inside its bounding box. fitItems stores a detection result, derives a scale and x/y
 * offsets that map input coordinates to view pixels, and returns the visible area in input
 * coordinates. onDraw maps each point as (input - diff) * scale. setTransform can replace the
 * three values directly, and clear resets them and drops the items so nothing is drawn. The text
 * paint comes from Paints, and its size and colour are set again for every card.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import geometry.BoundingBox;

import app.cards.Card;
import app.cards.Deck;

import detection.PreparedImage;

import drawing.Paints;

import java.util.List;

import detection.CardDetectionResult;
import detection.TensorItem;

/**
 * A view drawing the rank and suit of the detected cards.
 */
public final class PokerGameView extends View {

    /**
     * Null means onDraw draws nothing.
     */
    private @Nullable CardDetectionResult items;
    private double scale;
    private double diffX;
    private double diffY;

    public PokerGameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PokerGameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void resetState(){
        items = null;
        scale = 0d;
        diffX = 0d;
        diffY = 0d;
    }

    public final void clear() {
        resetState();
        invalidate();
    }

    /**
     * @return the area of the view in input coordinates
     */
    public final BoundingBox fitItems(CardDetectionResult items,
                                          PreparedImage input) {
        this.items = items;

        scale = input.getResultScale();
        diffX = 0d;
        diffY = 0d;

        double ratio = (double) input.getSourceHeight() / (double) input.getSourceWidth();

        // scale and offsets mapping input coordinates to the view
        if (getHeight() > getWidth() * ratio) {
            // In this branch the scale fits the source height to the view height, and diffX is
            // half of the height-minus-width excess in input units; for example, a 1000x500 view
            // with source height 500 gives scale 2.0 and diffX (1000-500)/2/2 = 125.
            scale = (double) getHeight() / (double) input.getSourceHeight();
            diffX = (((double) getHeight() - (double) getWidth()) / 2d) / scale;
        } else if (getHeight() > getWidth()) {
            // This branch centres the scaled source on both axes: each offset is half of the
            // overflow beyond the view, divided by the scale to get input units.
            scale = (getWidth() * ratio) / (double) input.getSourceHeight();
            diffX = (input.getSourceHeight() * scale - getWidth()) / (scale * 2);
            diffY = (input.getSourceHeight() * scale - getHeight()) / (scale * 2);
        } else {
            // In this branch the scale fits the source width to the view width, and the offsets
            // are minus half of the gap between the view and the scaled padded bitmap height; for
            // example, an 800x600 view, source width 400 and padded height 400 give scale 2, diffX
            // -(800-800)/4 = 0 and diffY -(600-800)/4 = 50.
            scale = (double) getWidth() / (double) input.getSourceWidth();
            diffX = -(getWidth() - (input.getPaddedBitmap().getHeight() * scale)) / (scale * 2);
            diffY = -(getHeight() - (input.getPaddedBitmap().getHeight() * scale)) / (scale * 2);
        }

        // Stores the computed values again and triggers the redraw.
        setTransform(scale, diffX, diffY);

        // The area is built from the offsets and the view size divided by the scale; for example,
        // a 1000x500 view at scale 2 with diffX 125 gives origin (125, 0) and size 500 by 250.
        return new BoundingBox(diffX, diffY, getWidth() / scale, getHeight() / scale);
    }

    /**
     * Sets the scale and position differences.
     *
     * @param scale [Double] to resize input dimensions to current view dimensions
     * @param diffX [Double] of X axis
     * @param diffY [Double] of Y axis
     */
    public final void setTransform(double scale, double diffX, double diffY) {
        this.scale = scale;
        this.diffX = diffX;
        this.diffY = diffY;
        invalidate();
    }

    public final double getDiffX() {
        return diffX;
    }

    public final double getDiffY() {
        return diffY;
    }

    public final double getScale() {
        return scale;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (items != null) {
            // draw the rank and suit of each detected card
            List<TensorItem> itemList = items.getItems();
            if (itemList != null) {
                for (TensorItem item : itemList) {
                    // The text is anchored a quarter across and a third down each box, then mapped
                    // to view pixels. Text size is a third of the scaled width plus height: a
                    // 30x60 box at scale 2 gives (60+120)/3 = 60 px.
                    double left = (item.getBoundingBox().getLeft() + item.getBoundingBox().getWidth() / 4 - diffX) * scale;
                    double top = (item.getBoundingBox().getTop() + item.getBoundingBox().getHeight() / 3 - diffY) * scale;

                    // rank
                    Paints.getTextPaint()
                            .setTextSize((float) ((item.getBoundingBox().getWidth() * scale) + (item.getBoundingBox().getHeight() * scale)) / 3);

                    // Looks up the card for the detector's class index; the paint colour then
                    // follows that card's suit.
                    Card card = (Card) Deck.INSTANCE.getOrderedCards().get(item.getClassIndex());
                    Paints.getTextPaint()
                            .setColor(card.getSuit().getColor());

                    canvas.drawText(card.getRank().getSymbol(), (float) left, (float) top, Paints.getTextPaint());
                    // The suit symbol is drawn half a scaled box height below the rank label, at
                    // the same x.
                    canvas.drawText(card.getSuit().getSign(), (float) left,
                            (float) (top + (scale * item.getBoundingBox().getHeight() / 2)), Paints.getTextPaint());
                }
            }
        }
    }

}
