/*
 * Shows up to five board cards in fixed slots. setBoardCards fills the slots from left to right
 * and hides the rest, and clear() returns the view to its empty, hidden state.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.cards.Card;

import databinding.BoardViewBinding;

import java.util.Collections;
import java.util.List;

/**
 * The board cards found in a picture, in flop, turn, river order. Slots without a card are hidden,
 * and so is the whole board while it has none.
 */
public final class BoardView extends LinearLayoutCompat {

    private final BoardViewBinding binding;

    public BoardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the parent attaches the layout's slot views directly to it.
        binding = BoardViewBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(HORIZONTAL);
        clear();
    }

    public void setBoardCards(@NonNull List<Card> cards) {
        CameraCardView[] slots = {binding.flopFirstCard, binding.flopSecondCard, binding.flopThirdCard,
                binding.turnCard, binding.riverCard};
        for (int i = 0; i < slots.length; i++) {
            // For example, a flop of three fills slots 0 to 2 and gives null to the turn and river
            // slots, which become GONE and take no space; any cards past the fifth are ignored.
            slots[i].setCard(i < cards.size() ? cards.get(i) : null);
            slots[i].setVisibility(i < cards.size() ? VISIBLE : GONE);
        }
        setVisibility(cards.isEmpty() ? GONE : VISIBLE);
    }

    public void clear() {
        setBoardCards(Collections.emptyList());
    }
}
