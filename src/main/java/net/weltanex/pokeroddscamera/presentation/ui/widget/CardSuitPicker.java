/*
 * Shows the thirteen ranks of one suit plus a face-down no-selection card, and forwards taps on
 * any of them to one callback set by the owner. bindCards ties each CardSelection to the view for
 * its rank code. selectCard and updateCards later refresh those views from the same objects. The
 * callback field is read at tap time, so it may be set before or after binding.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.CardSuitPickerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.CardPicker.CardSelection;

import app.format.ViewAnimations;

public final class CardSuitPicker extends ConstraintLayout
{
    private final CardSuitPickerBinding binding;

    private Function1<CardSelection, Unit> onCardPicked;

    public CardSuitPicker(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CardSuitPicker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.binding = CardSuitPickerBinding.inflate(LayoutInflater.from(context), this);
        // The face-down back marks this card as the choice for no card at all.
        this.binding.noSelection.showCardBack();
        ViewAnimations.setPaddingAll(this, R.dimen.contextual_very_very_small_margin);
    }

    /**
     * Maps the rank codes A, K, Q, J, T and 9 to 2 onto their views; any other code gives null.
     */
    private @Nullable PickableCard cardForRank(@NonNull String rank)
    {
        switch (rank)
        {
            case "A":
                return binding.ace;
            case "K":
                return binding.king;
            case "Q":
                return binding.queen;
            case "J":
                return binding.jack;
            case "T":
                return binding.ten;
            case "9":
                return binding.nine;
            case "8":
                return binding.eight;
            case "7":
                return binding.seven;
            case "6":
                return binding.six;
            case "5":
                return binding.five;
            case "4":
                return binding.four;
            case "3":
                return binding.three;
            case "2":
                return binding.two;
            default:
                return null;
        }
    }

    /**
     * Cards whose rank code is unknown are skipped and get neither a selection nor a listener.
     */
    public void bindCards(@NonNull List<CardSelection> cards)
    {
        for (CardSelection selection : cards)
        {
            PickableCard card = cardForRank(selection.getCard().getRank().getCode());
            if (card != null)
            {
                card.setSelection(selection);
                // The wrapper reads onCardPicked only when tapped, so taps before the owner sets a
                // callback are dropped.
                card.setOnCardPicked(pick -> {
                    if (onCardPicked != null)
                    {
                        onCardPicked.invoke(pick);
                    }
                    return Unit.INSTANCE;
                });
            }
            // This listener is set again for each card in the list, so an empty list leaves the
            // no-selection card without a listener.
            binding.noSelection.setOnCardPicked(pick -> {
                if (onCardPicked != null)
                {
                    onCardPicked.invoke(pick);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Reapplies a selection to its rank's view; selections with an unknown rank are ignored.
     */
    public void selectCard(@NonNull CardSelection cardSelection)
    {
        PickableCard card = cardForRank(cardSelection.getCard().getRank().getCode());
        if (card != null)
        {
            card.setSelection(cardSelection);
        }
    }

    /**
     * Calls resetCard on each rank view found, and skips selections with an unknown rank.
     */
    public void updateCards(@NonNull List<CardSelection> cardSelections)
    {
        for (CardSelection selection : cardSelections)
        {
            PickableCard card = cardForRank(selection.getCard().getRank().getCode());
            if (card != null)
            {
                card.resetCard(selection);
            }
        }
    }

    public @Nullable Function1<CardSelection, Unit> getOnCardPicked()
    {
        return onCardPicked;
    }

    public void setOnCardPicked(@Nullable Function1<CardSelection, Unit> onCardPicked)
    {
        this.onCardPicked = onCardPicked;
    }
}
