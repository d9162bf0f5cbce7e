/*
 * A card widget that inflates its own addable-card layout into itself and uses the addable-card
 * drawable as its background. Its three overridden getters give the base class that layout's
 * card-back, rank and suit views.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import databinding.CustomAddableCardBinding;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.ManualCard;

public final class AddableCard extends ManualCard {

    private final CustomAddableCardBinding binding;
    public AddableCard(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this card as parent attaches the inflated views to it, and the binding keeps
        // them so each getter returns the same child view.
        binding = CustomAddableCardBinding.inflate(LayoutInflater.from(context), this);
        setBackgroundResource(R.drawable.card_addable);
    }

    public AddableCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public View getCardBack() {
        return binding.cardBackPicture;
    }

    @Override
    public AppCompatTextView getRank() {
        return binding.rank;
    }

    @Override
    public AppCompatImageView getSuit() {
        return binding.suit;
    }
}
