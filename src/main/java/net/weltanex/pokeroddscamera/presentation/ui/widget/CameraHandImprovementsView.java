/*
 * Panel that shows each hand's details in a pager backed by a PlainCardAdapter. showHandOdd
 * replaces the adapter's items, jumps without animation to the chosen hand and animates the panel
 * in. A GestureDetector watching every touch animates the panel out on a single tap, while swipes
 * still reach the pager.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cards2.PlainCardAdapter;
import app.format.ViewAnimations;

import databinding.HandImprovementsBinding;

import java.util.List;

import model.HandOdd;

/**
 * Detail panel of the camera screen: one page per hand with its odds and its chances of improving
 * by the river. It opens on the hand that was tapped, pages swipe between the hands, and a tap
 * closes it.
 */
public final class CameraHandImprovementsView extends FrameLayout {

    private final HandImprovementsBinding binding;

    private final PlainCardAdapter adapter = new PlainCardAdapter();

    private final GestureDetector tapDetector;

    public CameraHandImprovementsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraHandImprovementsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = HandImprovementsBinding.inflate(LayoutInflater.from(context), this);
        binding.handImprovementsPager.setAdapter(adapter);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                ViewAnimations.hideWithAnimation(CameraHandImprovementsView.this, android.R.integer.config_shortAnimTime);
                // dispatchTouchEvent ignores the detector's return value, so the tap still reaches
                // the pager as well.
                return true;
            }
        });
    }

    public void showHandOdd(@NonNull List<HandOdd> handOdds, @NonNull HandOdd selected) {
        adapter.setItems(handOdds);
        adapter.notifyDataSetChanged();
        // indexOf compares by HandOdd.equals; if the selected hand is not in the list it returns
        // -1, which is clamped to the first page. A selected hand at index 2 opens page 2.
        binding.handImprovementsPager.setCurrentItem(Math.max(0, handOdds.indexOf(selected)), false);
        ViewAnimations.showWithAnimation(this, android.R.integer.config_shortAnimTime);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector sees every event before the children do, so a tap anywhere closes the
        // panel, even over the pager; swipes are not taps and page as usual.
        tapDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
