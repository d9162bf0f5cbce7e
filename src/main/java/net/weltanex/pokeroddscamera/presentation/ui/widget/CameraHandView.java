/*
 * Shows one hand as two card views side by side; setHoleCards copies the hand's first and second
 * card into them.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import databinding.HandViewBinding;

import hands.HoleCards;

/**
 * One player's two hole cards found in a picture.
 */
public final class CameraHandView extends LinearLayoutCompat {

    private final HandViewBinding binding;

    public CameraHandView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraHandView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = HandViewBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(HORIZONTAL);
    }

    /**
     * Until this is called, both cards show their backs, because each CameraCardView starts with a
     * null card. A reused view keeps its last hand until this is called again.
     */
    public void setHoleCards(@NonNull HoleCards holeCards) {
        binding.firstCard.setCard(holeCards.getFirstCard());
        binding.secondCard.setCard(holeCards.getSecondCard());
    }
}
