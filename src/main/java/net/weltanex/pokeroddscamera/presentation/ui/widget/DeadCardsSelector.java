/*
 * Shows the dead cards in a horizontal list, with a count, an expand and collapse toggle, and a
 * button to remove the last card. The owner supplies the list through setDeadCards and handles
 * removal through the onRemoveLastDeadCard callback. This view keeps no copy of the list.
 * setCardPicker passes the picker on to the list adapter.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cards2.BurntCardAdapter;

import app.cards.Card;

import databinding.DeadCardsSelectorBinding;

import decorations.SpaceItemDecoration;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import net.weltanex.pokeroddscamera.R;

import app.format.ViewAnimations;

public final class DeadCardsSelector extends LinearLayoutCompat
{
    private final DeadCardsSelectorBinding binding;

    private final BurntCardAdapter deadCardsAdapter;

    /**
     * Starts false, so the first tap on the toggle expands the container.
     */
    private boolean expanded;

    private Function0 onRemoveLastDeadCard;

    private CardPicker cardPicker;

    public DeadCardsSelector(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public DeadCardsSelector(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.binding = DeadCardsSelectorBinding.inflate(LayoutInflater.from(context), this);
        this.deadCardsAdapter = new BurntCardAdapter();
        setOrientation(VERTICAL);
        this.binding.deadCards.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Items are spaced by the contextual_very_small_margin dimension, truncated to whole
        // pixels.
        this.binding.deadCards.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.contextual_very_small_margin)));
        this.binding.deadCards.setAdapter(deadCardsAdapter);
        binding.toggleDeadCards.setOnClickListener(this::onToggleClicked);
        binding.deleteLastDeadCard.setOnClickListener(this::onDeleteClicked);
    }

    @SuppressWarnings("unused")
    private void onToggleClicked(View v)
    {
        toggleExpanded();
    }

    @SuppressWarnings("unused")
    private void onDeleteClicked(View v)
    {
        // Without a callback set, tapping delete does nothing.
        Function0 onRemove = onRemoveLastDeadCard;
        if (onRemove != null)
        {
            onRemove.invoke();
        }
    }

    /**
     * Collapsing animates the container height to 0 over 256 ms and flips the arrow back.
     * Expanding animates it to a fifth of the screen's shorter side; for example, a 1080 by 2340
     * screen gives 1080 / 5 = 216 px.
     */
    private void toggleExpanded()
    {
        if (expanded)
        {
            ViewAnimations.animateHeight(binding.deadCardsContainer, 256, 0);
            ViewAnimations.flipHorizontal(binding.openDeadCards, android.R.integer.config_mediumAnimTime, true);
        }
        else
        {
            DisplayMetrics metrics = binding.getRoot().getResources().getDisplayMetrics();
            int shortSize = Math.min(metrics.widthPixels, metrics.heightPixels);
            ViewAnimations.expand(binding.deadCardsContainer, 256, shortSize / 5);
            ViewAnimations.flipHorizontal(binding.openDeadCards);
        }
        // The flag flips as soon as the animation starts, so quick repeated taps still alternate
        // between expanding and collapsing.
        expanded = !expanded;
    }

    public @Nullable Function0 getOnRemoveLastDeadCard()
    {
        return onRemoveLastDeadCard;
    }

    public void setCardPicker(@Nullable CardPicker cardPicker)
    {
        this.cardPicker = cardPicker;
        this.deadCardsAdapter.setPicker(cardPicker);
    }

    /**
     * The delete button is hidden for an empty list, and the count shows blank rather than 0.
     */
    public void setDeadCards(@NonNull List<Card> deadCards)
    {
        if (deadCards.isEmpty())
        {
            ViewAnimations.hideWithAnimation(binding.deleteLastDeadCard);
        }
        else
        {
            ViewAnimations.showWithAnimation(binding.deleteLastDeadCard);
        }
        binding.deadCardsCount.setText(deadCards.isEmpty() ? "" : String.valueOf(deadCards.size()));
        // A trailing null adds an empty slot after the dead cards
        List<Card> cardsWithEmptySlot = new ArrayList<>(deadCards);
        // The adapter always gets one extra null item, so the list is never empty.
        cardsWithEmptySlot.add(null);
        deadCardsAdapter.updateDeadCards(cardsWithEmptySlot);
        // Scrolls to the index of that empty slot; for example, 3 dead cards make 4 items, and the
        // list scrolls to index 3.
        binding.deadCards.smoothScrollToPosition(deadCards.size());
    }

    public void setOnRemoveLastDeadCard(@Nullable Function0 onRemoveLastDeadCard)
    {
        this.onRemoveLastDeadCard = onRemoveLastDeadCard;
    }
}
