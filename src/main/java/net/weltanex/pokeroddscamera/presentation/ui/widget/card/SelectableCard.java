/*
 * A card widget that inflates the generic card layout into itself and uses the pickable-card
 * drawable as its background. Its getters give the base class that layout's card-back, rank and
 * suit views.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import databinding.CardBinding;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.ManualCard;

public final class SelectableCard extends ManualCard {

    private final CardBinding binding;
    public SelectableCard(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The inflated views become children of this card, and the binding holds them for the
        // getters. In this layout the rank and suit fields are rankView and suitView.
        binding = CardBinding.inflate(LayoutInflater.from(context), this);
        setBackgroundResource(R.drawable.card_pickable);
    }

    public SelectableCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public View getCardBack() {
        return binding.cardBackPicture;
    }

    @Override
    public AppCompatTextView getRank() {
        return binding.rankView;
    }

    @Override
    public AppCompatImageView getSuit() {
        return binding.suitView;
    }
}
