/*
 * A card tile in a picker that shows a CardPicker.CardSelection and reports taps through
 * onCardPicked. Tapping a tile whose selection is not yet selected marks it as selected,
 * re-applies it through setSelection, and then invokes the callback. setSelection hides a selected
 * tile with INVISIBLE, so it keeps its place in the layout, and resetCard makes the tile visible
 * again before the base class resets it. The rank, suit and back-side views come from the inflated
 * CardBinding and are handed to ManualCard through the overrides.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import databinding.CardBinding;

import kotlin.jvm.functions.Function1;

import net.weltanex.pokeroddscamera.R;

public final class PickableCard extends ManualCard {

    private final CardBinding binding;
    private Function1<CardPicker.CardSelection, ?> onCardPicked = null;
    private CardPicker.CardSelection selection = null;

    public PickableCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickableCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.binding = CardBinding.inflate(LayoutInflater.from(context), this);

        setBackgroundResource(R.drawable.card_pickable);
        setOnClickListener(view -> {
            // A null selection also passes this check, so onCardPicked can be invoked with null
            // when no selection was assigned; taps on an already selected tile do nothing.
            if (selection == null || !selection.isSelected()) {
                if (selection != null) {
                    selection.setSelected(true);
                }
                if (selection != null) {
                    // Re-applies the now selected entry, which fills the face and turns this tile
                    // INVISIBLE before the callback runs.
                    setSelection(selection);
                }
                if (onCardPicked != null) {
                    onCardPicked.invoke(selection);
                }
            }
        });
    }


    @Override
    public void resetCard(CardPicker.CardSelection cardSelection) {
        setVisibility(View.VISIBLE);
        super.resetCard(cardSelection);
    }

    public final void setSelection(CardPicker.CardSelection cardSelection) {
        this.selection = cardSelection;
        // Without a selection, this passes false and null to fillCard.
        super.fillCard(cardSelection != null && cardSelection.isSelected(), cardSelection != null ? cardSelection.getCard() : null);
        if (cardSelection != null && cardSelection.isSelected()) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    public final void showCardBack() {
        fillCard(true, null);
    }

    @Override
    public View getCardBack() {
        return binding.cardBackPicture;
    }

    public final Function1<CardPicker.CardSelection, ?> getOnCardPicked() {
        return onCardPicked;
    }

    @Override
    public AppCompatTextView getRank() {
        return binding.rankView;
    }

    public final void setOnCardPicked(Function1<CardPicker.CardSelection, ?> onCardPicked) {
        this.onCardPicked = onCardPicked;
    }

    @Override
    public AppCompatImageView getSuit() {
        return binding.suitView;
    }
}
