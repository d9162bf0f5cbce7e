/*
 * A panel for choosing a range of starting hands. A caller hands it a request code and a list of
 * hand selections, and the panel shows them in the grid picker and animates into view. The confirm
 * click then sends the grid's list to every registered listener along with that code. Between
 * those steps, filter buttons, single-cell taps and the seek bar all change the same list, and
 * each path refreshes the bar and the percentage text. Only one request can be open, and the
 * pending code is what links setRangeWithRequest to the confirm click.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget.rangepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.xw.repo.BubbleConfigBuilder;
import com.xw.repo.BubbleSeekBar;

import databinding.RangePickerBinding;

import app.format.NumberFormatting;
import app.format.ViewAnimations;

import app.poker.selection.TwoCardSuitSelection;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import net.weltanex.pokeroddscamera.R;

import app.poker.range.HandFilter;

public final class RangePicker extends FrameLayout {

    private final RangePickerBinding binding;
    /**
     * Kept in registration order and never removed; a listener added twice is notified twice.
     */
    private final List<OnRangeSelectedListener> listeners = new ArrayList();
    /**
     * Non-null while a request is open. setRangeWithRequest ignores new requests until the confirm
     * click clears it.
     */
    private Integer pendingRequestCode;
    public RangePicker(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = RangePickerBinding.inflate(LayoutInflater.from(context), this);
        // As a clickable view the panel consumes touches on its background, so they do not fall
        // through to views beneath it.
        setClickable(true);
        setBackgroundColor(ContextCompat.getColor(context, R.color.bgSelectionAccentColor));
        setupSeekBar();

        // Each listener reads the grid's current list, and a null list notifies no one. The code
        // is cleared even when nothing was pending, which opens the panel to the next request.
        binding.confirmRange.setOnClickListener(v -> {
            Integer pending = this.pendingRequestCode;
            if (pending != null) {
                int requestCode = pending.intValue();
                for (OnRangeSelectedListener listener : this.listeners) {
                    List<TwoCardSuitSelection> range = this.binding.twoCardsRangePicker.getRange();
                    if (range != null) {
                        listener.onRangeSelected(requestCode, range);
                    }
                }
            }
            this.pendingRequestCode = null;
        });

        // Each filter button toggles its own selected state and applies its HandFilter to the
        // shared list.
        binding.pairsSelector.setOnClickListener(v -> {
            toggleSelection(v, HandFilter.ANY_PAIR);
        });

        binding.broadwaySelector.setOnClickListener(v -> {
            toggleSelection(v, HandFilter.BROADWAY);
        });

        binding.emptySelector.setOnClickListener(v -> {
            toggleSelection(v, HandFilter.EMPTY);
        });

        binding.suitedSelector.setOnClickListener(v -> {
            toggleSelection(v, HandFilter.ANY_SUITED);
        });

        binding.offsuitSelector.setOnClickListener(v -> {
            toggleSelection(v, HandFilter.ANY_OFFSUIT);
        });

        binding.connectorSelector.setOnClickListener(v -> {
            toggleSelection(v, HandFilter.CONNECTORS);
        });

        binding.suitedConnectorSelector.setOnClickListener(v -> {
            toggleSelection(v, HandFilter.SUITED_CONNECTORS);
        });

        binding.offsuitConnectorSelector.setOnClickListener(v -> {
            toggleSelection(v, HandFilter.OFFSUIT_CONNECTORS);
        });

        binding.oneGapperSelector.setOnClickListener(v -> {
            toggleSelection(v, HandFilter.ONE_GAPPER);
        });

        binding.suitedOneGapperSelector.setOnClickListener(v -> {
            toggleSelection(v, HandFilter.SUITED_ONE_GAPPER);
        });

        binding.offsuitOneGapperSelector.setOnClickListener(v -> {
            toggleSelection(v, HandFilter.OFFSUIT_ONE_GAPPER);
        });

        // After a tap on a single cell, the bar and text are recomputed from the whole list.
        binding.twoCardsRangePicker.setOnTwoCardSuitSelected(it -> {
            updateProgress(TwoCardSuitSelection.companion.percentageOf(binding.twoCardsRangePicker.getRange()));
            return Unit.INSTANCE;
        });
        // The grid starts on the default range until setRangeWithRequest replaces it.
        binding.twoCardsRangePicker.distributeRange(TwoCardSuitSelection.companion.defaultRange());

    }

    public RangePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final void updateProgress(double progress) {
        this.binding.seekBar.setProgress((float) progress);
        this.binding.percent.setText(NumberFormatting.formatPercent(progress, "%", 1, 2));
    }

    /**
     * Sets the bar to run from 0 to 100 in 1000 sections, so one section is 100 / 1000 = 0.1
     * percent. Each builder step is null-checked, and building stops at the first null.
     */
    private final void setupSeekBar() {
        BubbleConfigBuilder configBuilder = binding.seekBar.getConfigBuilder();
        if (configBuilder != null) {
            BubbleConfigBuilder min = configBuilder.min(0.0f);
            if (min != null) {
                BubbleConfigBuilder max = min.max(100.0f);
                if (max != null) {
                    BubbleConfigBuilder progress = max.progress(0.0f);
                    if (progress != null) {
                        BubbleConfigBuilder sectionCount = progress.sectionCount(1000);
                        if (sectionCount != null) {
                            BubbleConfigBuilder builder = sectionCount.seekStepSection();
                            if (builder != null) {
                                builder.build();
                            }
                        }
                    }
                }
            }
        }

        binding.percent.setText(NumberFormatting.formatPercent(binding.seekBar.getProgressFloat(), "%", 2));
        binding.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            public void onProgressChanged(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
            }

            public void getProgressOnActionUp(BubbleSeekBar seekBar, int progress, float progressFloat) {
                // The grid follows the bar only when the finger is lifted. With max 100, a release
                // at 25 gives 25 / 100 × 100 = 25 percent, handed to selectByPercentage.
                binding.twoCardsRangePicker.selectByPercentage(progressFloat / binding.seekBar.getMax() * 100.0F);
                binding.percent.setText(NumberFormatting.formatPercent(progressFloat, "%", 2));
            }

            public void getProgressOnFinally(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });
    }

    /**
     * The selected flag only drives the button's look, and the filter is applied to the list on
     * every click. The share it returns moves the bar.
     */
    private final void toggleSelection(View view, HandFilter predefinedRange) {
        view.setSelected(!view.isSelected());
        updateProgress(this.binding.twoCardsRangePicker.selectPredefined(predefinedRange));
    }

    public final void addListener(OnRangeSelectedListener listener) {
        this.listeners.add(listener);
    }

    /**
     * While a request is pending, later calls are dropped without notice. Otherwise the range is
     * shown, the bar is set to match it and the panel animates in.
     */
    public final synchronized void setRangeWithRequest(int requestCode, List<TwoCardSuitSelection> range) {
        if (this.pendingRequestCode == null) {
            this.pendingRequestCode = Integer.valueOf(requestCode);
            this.binding.twoCardsRangePicker.distributeRange(range);
            updateProgress(TwoCardSuitSelection.companion.percentageOf(range));
            ViewAnimations.showWithAnimation(this, android.R.integer.config_shortAnimTime);
        }
    }

    public final void reset() {
        // Back to the range the picker starts with: no filter toggled and no hand selected.
        for (int i = 0; i < this.binding.rangeButtons.getChildCount(); i++) {
            this.binding.rangeButtons.getChildAt(i).setSelected(false);
        }
        this.binding.twoCardsRangePicker.distributeRange(TwoCardSuitSelection.companion.defaultRange());
        // The percentage is read back from the grid, which now holds the default list.
        updateProgress(TwoCardSuitSelection.companion.percentageOf(this.binding.twoCardsRangePicker.getRange()));
    }

    /**
     * Receives the code given to setRangeWithRequest and the grid's list on confirm.
     */
    public interface OnRangeSelectedListener {
        void onRangeSelected(int requestCode, List<TwoCardSuitSelection> range);
    }
}
