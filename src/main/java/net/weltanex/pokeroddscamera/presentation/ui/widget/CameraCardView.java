package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.cards.Card;

import databinding.CameraCardViewBinding;

import net.weltanex.pokeroddscamera.R;

/**
 * A small card face of the camera screen: the rank in the suit's colour above the suit picture. A
 * null card shows the back, as ManualCard does.
 */
public final class CameraCardView extends LinearLayoutCompat {

    private final CameraCardViewBinding binding;

    public CameraCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CameraCardViewBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.card_pickable);
        setCard(null);
    }

    public void setCard(@Nullable Card card) {
        binding.rank.setText(card != null ? card.getRank().getSymbol() : "");
        binding.rank.setTextColor(card != null ? card.getSuit().getColor() : 0);
        binding.suit.setImageResource(card != null ? card.getSuit().getIcon() : 0);
        // The selected background is the card back.
        setSelected(card == null);
    }
}
