/*
 * The inner ManualCard is sized from the smaller screen side and centred. A tap sends a
 * PickRequest with the slot type, slot index and order, together with the current card. configure
 * must run first; until then picker is null and taps are ignored. setCard is the single path for
 * changing the card: it stores the card, notifies onCardChanged, then redraws.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cards.Card;

import databinding.TwoSidesCardBinding;

import kotlin.jvm.functions.Function1;

import app.manualinput.ManualInputFragment;

/**
 * Displays a card, or its back side if the card is null, and asks the picker for a card
 * when the user taps on it.
 */
public final class SelectableTwoSidesCard extends FrameLayout {

    private final TwoSidesCardBinding binding;
    /**
     * -1 is also the order set when configure is called without one.
     */
    private Integer order = -1;
    private Card card;
    private Function1<Card, ?> onCardChanged;

    private CardPicker picker;
    private ManualInputFragment.SlotType selectionType;
    private Integer slotIndex;

    public SelectableTwoSidesCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableTwoSidesCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.binding = TwoSidesCardBinding.inflate(LayoutInflater.from(context), this);

        applyCardSize();

        binding.manualCard.setOnClickListener((view) -> {
            if (picker != null) {
                // The currently shown card is passed with the request, and it may be null.
                picker.requestCardPick(new CardPicker.PickRequest(selectionType, slotIndex, order), card);
            }
        });

        // During construction card is null and no listener is set yet, so this only draws the back
        // side.
        setCard(card);
    }

    private void applyCardSize() {
        Resources resources = binding.getRoot().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int smallest = Math.min(metrics.widthPixels, metrics.heightPixels);

        View manualCard = binding.manualCard;
        // The card is a seventh of the smaller screen side wide and a fifth of it tall; for 1080
        // px that is 154 by 216 px after integer division.
        LayoutParams params = new LayoutParams(smallest / 7, smallest / 5);
        params.gravity = Gravity.CENTER;
        manualCard.setLayoutParams(params);
    }

    /**
     * Sets the displayed card and notifies the listener.
     */
    public void setCard(Card card) {
        this.card = card;
        // The listener fires on every call, even when the same card is set again.
        if (onCardChanged != null) {
            onCardChanged.invoke(card);
        }
        // The first argument is true exactly when there is no card, which selects the back side.
        binding.manualCard.fillCard(card == null, card);
    }

    public void setOnCardChanged(Function1<Card, ?> onCardChanged) {
        this.onCardChanged = onCardChanged;
    }

    public final void configure(CardPicker picker,
                                ManualInputFragment.SlotType cardSelectionType,
                                int slotIndex) {
        // Delegates with order -1.
        configure(picker, cardSelectionType, slotIndex, -1);
    }

    public final void configure(CardPicker picker,
                                ManualInputFragment.SlotType cardSelectionType,
                                int slotIndex,
                                Integer order) {
        this.picker = picker;
        this.selectionType = cardSelectionType;
        this.slotIndex = slotIndex;
        this.order = order;
    }

}
