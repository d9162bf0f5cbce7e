/*
 * Shows the five community cards: three flop cards, then turn, then river, at positions 0 to 4.
 * The five views are gathered into an array in that order the first time it is needed. setCard,
 * clearCards and setCardPicker all go through that array, so their position numbers match it.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.Card;

import databinding.ManualBoardBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.manualinput.ManualInputFragment.SlotType;

public final class ManualInputBoard extends ConstraintLayout
{
    private final ManualBoardBinding binding;

    /**
     * Field initializers run before the constructor body assigns binding, so building the array
     * here right away would read a null binding; the lazy value waits until first use.
     */
    private final Lazy uiCards = LazyKt.lazy(new UiCardsSupplier());

    public ManualInputBoard(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ManualInputBoard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.binding = ManualBoardBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * getOrNull ignores positions outside 0 to 4, such as 5 or -1, instead of throwing.
     */
    public void setCard(int position, @Nullable Card card)
    {
        SelectableTwoSidesCard uiCard = ArraysKt.getOrNull(getUiCards(), position);
        if (uiCard != null)
        {
            uiCard.setCard(card);
        }
    }

    public void clearCards()
    {
        for (SelectableTwoSidesCard uiCard : getUiCards())
        {
            uiCard.setCard(null);
        }
    }

    /**
     * Numbers the cards in array order: flop cards 0 to 2, turn 3 and river 4.
     */
    public void setCardPicker(@Nullable CardPicker cardPicker)
    {
        int position = 0;
        for (SelectableTwoSidesCard uiCard : getUiCards())
        {
            uiCard.configure(cardPicker, SlotType.BOARD, position++);
        }
    }

    private SelectableTwoSidesCard[] getUiCards()
    {
        // The cast is needed because the Lazy field has no type argument.
        return (SelectableTwoSidesCard[]) this.uiCards.getValue();
    }

    /**
     * Inner class, so invoke reads the enclosing board's binding.
     */
    private final class UiCardsSupplier extends Lambda implements Function0
    {
        UiCardsSupplier()
        {
            super(0);
        }

        @Override
        public final SelectableTwoSidesCard[] invoke()
        {
            return new SelectableTwoSidesCard[] {
                    binding.firstFlopCard,
                    binding.secondFlopCard,
                    binding.thirdFlopCard,
                    binding.turnCard,
                    binding.riverCard
            };
        }
    }
}
