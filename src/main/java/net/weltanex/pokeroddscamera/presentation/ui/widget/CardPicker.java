/*
 * Shows a whole-deck card chooser, with one suit picker per suit, that fills one table slot at a
 * time for its registered listeners. A caller opens it with requestCardPick, which stores the slot
 * request and the card already in that slot. When a suit picker reports a tap, every listener
 * receives the new card, the replaced card and the slot details. The replaced card's selection is
 * then cleared after a short delay. The suit pickers receive the same CardSelection objects this
 * class holds, so changing a flag here and refreshing the picker is how their views change.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.cards.Card;
import app.cards.Deck;

import databinding.CardPickerBinding;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import app.manualinput.ManualInputFragment.SlotType;

import net.weltanex.pokeroddscamera.R;

import app.format.ViewAnimations;

public final class CardPicker extends ConstraintLayout
{
    /**
     * Card already in the slot being filled. It reaches listeners as the removed card and is
     * released after the pick. It is null when the slot was empty or no request is pending.
     */
    private Card pendingCard;

    /**
     * While this is non-null, further requests are ignored; it is cleared only by a pick.
     */
    private PickRequest pendingRequest;

    /**
     * Holds one entry per deck card, all unselected at first, in the order of the deck's code map.
     * The per-suit lists handed to the pickers hold these same objects.
     */
    private final List<CardSelection> selections;

    private final List<CardPickListener> listeners;

    private final CardPickerBinding binding;

    public CardPicker(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CardPicker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.listeners = new ArrayList<>();
        this.selections = new ArrayList<>();
        Map<String, Card> cards = Deck.INSTANCE.getCardsByCode();
        for (Map.Entry<String, Card> card : cards.entrySet())
        {
            selections.add(new CardSelection(card.getValue(), false));
        }
        // The binding must exist before setupSuitPickers runs, because that method reaches the
        // four suit pickers through it.
        binding = CardPickerBinding.inflate(LayoutInflater.from(context), this);
        setClickable(true);
        setFocusable(true);
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        ViewAnimations.setPaddingVertical(this, R.dimen.contextual_very_small_margin);
        setupSuitPickers();
    }

    /**
     * Refreshes the view for one selection by handing it back to its suit's picker; an unknown
     * suit code is ignored.
     */
    private void selectCard(@NonNull CardSelection selection)
    {
        CardSuitPicker picker = suitPickerFor(selection.getCard().getSuit().getCode());
        if (picker != null)
        {
            picker.selectCard(selection);
        }
    }

    @Nullable
    private CardSuitPicker suitPickerFor(@NonNull String suitCode)
    {
        // Any suit code other than these four yields null, and every caller skips that case.
        switch (suitCode)
        {
            case "s":
                return binding.spadePicker;
            case "h":
                return binding.heartPicker;
            case "d":
                return binding.diamondPicker;
            case "c":
                return binding.clubPicker;
            default:
                return null;
        }
    }

    private void setupSuitPickers()
    {
        // LinkedHashMap keeps the suits in the order they are first seen, and each list keeps deck
        // order.
        Map<String, List<CardSelection>> selectionsBySuit = selections.stream()
                .collect(Collectors.groupingBy(selection -> selection.getCard().getSuit().getCode(), LinkedHashMap::new, Collectors.toList()));
        for (Map.Entry<String, List<CardSelection>> entry : selectionsBySuit.entrySet())
        {
            CardSuitPicker picker = suitPickerFor(entry.getKey());
            if (picker != null)
            {
                picker.bindCards(entry.getValue());
                // The selection is null when the face-down no-selection card was tapped, so a slot
                // can be emptied this way.
                picker.setOnCardPicked(selection -> {
                    for (CardSelection currentCardSelection : selections)
                    {
                        // Finds the selection of the card that was in the slot before this pick.
                        if (Objects.equals(currentCardSelection.getCard().getCode(), pendingCard != null ? pendingCard.getCode() : null))
                        {
                            // Release the card that was in the slot before, after a short delay
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                // This runs 512 ms later on the main thread and uses the captured
                                // selection, so it still works after pendingCard is cleared below.
                                currentCardSelection.setSelected(false);
                                selectCard(currentCardSelection);
                            }, 512L);
                            break;
                        }
                    }

                    for (CardPickListener listener : listeners)
                    {
                        // With no pending request, no listener is told about the tap, but the
                        // pending state is still reset below.
                        PickRequest request = pendingRequest;
                        if (request != null)
                        {
                            listener.onPicked(selection != null ? selection.getCard() : null,
                                    pendingCard,
                                    request.getLocation(),
                                    request.getSlot(),
                                    request.getPosition());
                        }
                    }
                    // Clearing both lets requestCardPick accept the next request.
                    pendingRequest = null;
                    pendingCard = null;
                    return Unit.INSTANCE;
                });
            }
        }
    }

    public void addListener(@NonNull CardPickListener listener)
    {
        listeners.add(listener);
    }

    /**
     * A call while another request is pending is dropped without showing the view again. For
     * example, tapping slot A and then slot B before picking leaves A as the target.
     */
    public synchronized void requestCardPick(@NonNull PickRequest request, @Nullable Card selectedCard)
    {
        if (this.pendingRequest == null)
        {
            this.pendingRequest = request;
            this.pendingCard = selectedCard;
            ViewAnimations.showWithAnimation(this, android.R.integer.config_shortAnimTime);
        }
    }

    /**
     * Matches by card code, unselects the match and refreshes its picker; with no match nothing
     * changes.
     */
    public void clearSelection(@Nullable Card selectedCard)
    {
        CardSelection selection = selections.stream()
                .filter(cardSelection -> Objects.equals(cardSelection.getCard().getCode(), selectedCard != null ? selectedCard.getCode() : null))
                .findFirst()
                .orElse(null);
        if (selection != null)
        {
            selection.setSelected(false);
            selectCard(selection);
        }
    }

    /**
     * Unselects every card, then has each suit picker reset all of its rank views from the
     * regrouped lists.
     */
    public void resetSelections()
    {
        for (CardSelection selection : selections)
        {
            selection.setSelected(false);
        }
        Map<String, List<CardSelection>> selectionsBySuit = selections.stream()
                .collect(Collectors.groupingBy(selection -> selection.getCard().getSuit().getCode(), LinkedHashMap::new, Collectors.toList()));
        for (Map.Entry<String, List<CardSelection>> entry : selectionsBySuit.entrySet())
        {
            CardSuitPicker picker = suitPickerFor(entry.getKey());
            if (picker != null)
            {
                picker.updateCards(entry.getValue());
            }
        }
    }

    /**
     * Mutable pair of a card and its selected flag, shared by reference between CardPicker and the
     * suit pickers.
     */
    public static final class CardSelection
    {
        private final Card card;

        private boolean selected;

        public CardSelection(@NonNull Card card, boolean selected)
        {
            this.card = card;
            this.selected = selected;
        }

        public boolean isSelected()
        {
            return selected;
        }

        public void setSelected(boolean selected)
        {
            this.selected = selected;
        }

        public @NonNull Card getCard()
        {
            return card;
        }
    }

    /**
     * selectedCard is null when the no-selection card was picked; removedCard is the card
     * previously in the slot, or null.
     */
    public interface CardPickListener
    {
        void onPicked(@Nullable Card selectedCard,
                      @Nullable Card removedCard,
                      @NonNull SlotType location,
                      @Nullable Integer slot,
                      @Nullable Integer position);
    }

    /**
     * Immutable description of the slot a pick should fill; it is passed unchanged to every
     * listener.
     */
    public static final class PickRequest
    {
        private final SlotType location;

        private final Integer slot;

        private final @Nullable Integer position;

        public PickRequest(@NonNull SlotType location, @Nullable Integer slot, @Nullable Integer position)
        {
            this.location = location;
            this.slot = slot;
            this.position = position;
        }

        public @NonNull SlotType getLocation()
        {
            return location;
        }

        public @Nullable Integer getPosition()
        {
            return position;
        }

        public @Nullable Integer getSlot()
        {
            return slot;
        }
    }
}
