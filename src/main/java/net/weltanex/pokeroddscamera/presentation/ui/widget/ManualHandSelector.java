/*
 * Shows one player's two hole cards and links both card views to the card picker. showHand stores
 * the hand and fills both views. attachPicker tags the views as HAND slots 0 and 1 for the given
 * seat. setHand only stores the hand and leaves the views as they are.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ManualHandSelectorBinding;

import hands.HoleCards;

import app.manualinput.ManualInputFragment.SlotType;

public final class ManualHandSelector extends ConstraintLayout
{
    private @Nullable HoleCards hand;

    private final ManualHandSelectorBinding binding;

    public ManualHandSelector(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ManualHandSelector(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.binding = ManualHandSelectorBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * A null hand empties both card views.
     */
    public void showHand(@Nullable HoleCards hand)
    {
        this.hand = hand;
        binding.firstHandCard.setCard(hand != null ? hand.getFirstCard() : null);
        binding.secondHandCard.setCard(hand != null ? hand.getSecondCard() : null);
    }

    /**
     * Both cards get the same picker and seat and differ only in the index 0 or 1 passed after the
     * slot type.
     */
    public void attachPicker(@Nullable CardPicker cardPicker, int seat)
    {
        binding.firstHandCard.configure(cardPicker, SlotType.HAND, 0, seat);
        binding.secondHandCard.configure(cardPicker, SlotType.HAND, 1, seat);
    }

    public @Nullable HoleCards getHand()
    {
        return hand;
    }

    /**
     * Stores the hand without redrawing; use showHand when the views must change.
     */
    public void setHand(@Nullable HoleCards hand)
    {
        this.hand = hand;
    }
}
