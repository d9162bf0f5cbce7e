/*
 * Base for card views built from three parts that a subclass supplies: a back, a rank label and a
 * suit icon. fillCard sets all three from a face-down flag and an optional card, and resetCard
 * shows a selection's card face up.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.Card;

import net.weltanex.pokeroddscamera.presentation.ui.widget.CardPicker.CardSelection;

public abstract class ManualCard extends ConstraintLayout
{
    public ManualCard(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ManualCard(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public abstract View getCardBack();

    public abstract AppCompatTextView getRank();

    public abstract AppCompatImageView getSuit();

    /**
     * Face down, the rank and suit are blanked; face up with a null card, the front is blank. The
     * selected state mirrors faceDown, so face-down cards draw as selected.
     */
    public final void fillCard(boolean faceDown, @Nullable Card card)
    {
        getCardBack().setVisibility(faceDown ? View.VISIBLE : View.GONE);
        getRank().setText(faceDown || card == null ? "" : card.getRank().getSymbol());
        // A colour int of 0 is fully transparent.
        getRank().setTextColor(faceDown || card == null ? 0 : card.getSuit().getColor());
        getSuit().setImageResource(faceDown || card == null ? 0 : card.getSuit().getIcon());
        setSelected(faceDown);
    }

    /**
     * Ignores the selection's flag and always shows the card face up.
     */
    public void resetCard(@NonNull CardSelection cardSelection)
    {
        fillCard(false, cardSelection.getCard());
    }
}
