/*
 * Row for one manually entered hand that can be edited either as specific cards or as a range. The
 * hand-mode and range-mode buttons switch between the two selectors: the active button gets alpha
 * 1.0 and the other 0.5. Switching also rewrites the kind on the bound HoleCards directly. bind
 * picks the mode from that kind, fills both selectors with the row index, shows the loading
 * spinner, and feeds the equity pager, hiding it when there is no result.
 */
package app.ui.odds;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.cards2.HandOddsAdapter;
import app.format.ViewAnimations;
import app.manualinput.ManualInputPresenter;
import app.poker.range.RangeChartRenderer;

import databinding.CellManualHandBinding;

import hands.HoleCards;
import model.HandOdd;
import hands.RangeKind;

import java.util.List;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.CardPicker;
import net.weltanex.pokeroddscamera.presentation.ui.widget.RangeSelector;
import net.weltanex.pokeroddscamera.presentation.ui.widget.rangepicker.RangePicker;

public final class ManualHandViewHolder extends RecyclerView.ViewHolder {
    private final CellManualHandBinding binding;
    private final CardPicker cardPicker;
    private final RangePicker rangePicker;
    private final ManualInputPresenter manualInputPresenter;
    /**
     * Last bound hand; its HoleCards object is mutated in place when the mode changes.
     */
    private HandOdd manualOddHand;
    private final HandOddsAdapter equityAdapter;

    /**
     * Boxed so null means not yet bound; range clicks skip the presenter until bind sets it.
     */
    private Integer selectedIndex;


    public ManualHandViewHolder(CellManualHandBinding binding, CardPicker cardPicker, RangePicker rangePicker, ManualInputPresenter manualInputPresenter) {
        super(binding.getRoot());
        this.binding = binding;
        this.cardPicker = cardPicker;
        this.rangePicker = rangePicker;
        this.manualInputPresenter = manualInputPresenter;
        // Each holder owns its own pager adapter, filled on every bind.
        equityAdapter = new HandOddsAdapter();

        binding.handModeSelector.setOnClickListener(view -> onHandClick(this, view));
        binding.rangeModeSelector.setOnClickListener(view -> onRangeClick(this, view));

        // The range button starts dimmed, so hand mode looks active before the first bind.
        binding.rangeModeSelector.setAlpha(0.5F);

        binding.manualEquityPager.setAdapter(equityAdapter);
        // start near the middle so the pager can be swiped both ways
        binding.manualEquityPager.setCurrentItem(1073741822);
    }

    private static void onHandClick(ManualHandViewHolder holder, View view) {
        // Unlike a range click, this only changes the local kind and selectors and does not call
        // the presenter.
        holder.showHandSelector();
    }

    private static void onRangeClick(ManualHandViewHolder holder, View view) {
        // Runs before setHoleCards so the cards handed to the presenter already carry the RANGE
        // kind.
        holder.showRangeSelector();
        Integer selected = holder.selectedIndex;
        if (selected != null) {
            int index = selected.intValue();
            ManualInputPresenter presenter = holder.manualInputPresenter;
            HandOdd hand = holder.manualOddHand;
            HoleCards holeCards;
            if (hand != null) {
                holeCards = hand.getHoleCards();
            } else {
                holeCards = null;
            }

            // The index is the position bound last, so the presenter updates this row's slot; null
            // cards are passed through.
            presenter.setHoleCards(index, holeCards);
        }

    }

    private void showHandSelector() {
        HandOdd hand = this.manualOddHand;
        HoleCards holeCards;
        if (hand != null) {
            holeCards = hand.getHoleCards();
        } else {
            holeCards = null;
        }

        if (holeCards != null) {
            // Hand mode marks the cards HAND_RANGE; bind treats both HAND_RANGE and HAND as hand
            // mode.
            holeCards.setKind(RangeKind.HAND_RANGE);
        }

        binding.handModeSelector.setAlpha(1.0F);
        binding.rangeModeSelector.setAlpha(0.5F);
        // The hidden selector becomes INVISIBLE rather than GONE, so it keeps its layout space.
        ViewAnimations.hideWithAnimation(this.binding.rangeSelector, R.integer.config_veryShortAnimTime, View.INVISIBLE);
        ViewAnimations.showWithAnimation(this.binding.handSelector, R.integer.config_veryShortAnimTime);
    }

    private void showRangeSelector() {
        HandOdd hand = this.manualOddHand;
        HoleCards holeCards;
        if (hand != null) {
            holeCards = hand.getHoleCards();
        } else {
            holeCards = null;
        }

        if (holeCards != null) {
            holeCards.setKind(RangeKind.RANGE);
        }

        binding.handModeSelector.setAlpha(0.5F);
        binding.rangeModeSelector.setAlpha(1.0F);
        ViewAnimations.hideWithAnimation(this.binding.handSelector, R.integer.config_veryShortAnimTime, View.INVISIBLE);
        ViewAnimations.showWithAnimation(this.binding.rangeSelector, R.integer.config_veryShortAnimTime);
        hand = this.manualOddHand;
        HoleCards handCards = null;
        if (hand != null) {
            handCards = hand.getHoleCards();
        }

        if (handCards != null) {
            handCards.setKind(RangeKind.RANGE);
        }

    }

    /**
     * Binding itself rewrites the kind: a HAND kind becomes HAND_RANGE via showHandSelector, and
     * any other kind except HAND_RANGE becomes RANGE.
     */
    public final void bind(HandOdd manualOddHand, int index) {
        this.manualOddHand = manualOddHand;
        this.selectedIndex = index;
        HoleCards holeCards = manualOddHand.getHoleCards();
        RangeKind kind = holeCards != null ? holeCards.getKind() : null;
        // Null hole cards give a null kind, which falls through to range mode.
        if (kind != RangeKind.HAND_RANGE) {
            holeCards = manualOddHand.getHoleCards();
            kind = holeCards != null ? holeCards.getKind() : null;
            if (kind != RangeKind.HAND) {
                this.showRangeSelector();
            } else {
                this.showHandSelector();
            }
        } else {
            this.showHandSelector();
        }

        RangeSelector rangeSelector = this.binding.rangeSelector;
        RangePicker picker = this.rangePicker;
        List range = null;
        holeCards = manualOddHand.getHoleCards();
        if (holeCards != null) {
            range = holeCards.getRange();
        }

        // The range may be null when there are no hole cards.
        rangeSelector.setRange(index, picker, range);
        holeCards = manualOddHand.getHoleCards();
        if (holeCards != null) {
            List chartRange = holeCards.getRange();
            // The chart is rendered only when a range list exists; otherwise the selector keeps
            // its earlier bitmap.
            if (chartRange != null) {
                Bitmap chart = RangeChartRenderer.INSTANCE.renderChart(chartRange);
                this.binding.rangeSelector.setBitmap(chart);
            }
        }

        // The picker is tied to this row's index so picked cards go to this position.
        this.binding.handSelector.attachPicker(this.cardPicker, index);
        this.binding.handSelector.showHand(manualOddHand.getHoleCards());
        if (manualOddHand.isLoading()) {
            this.binding.progress.show();
        } else {
            this.binding.progress.hide();
        }

        // The adapter gets the result even when it is null, and the data change is announced only
        // after the pager's visibility is updated.
        this.equityAdapter.setResult(manualOddHand.getHandOdd());
        ViewPager2 pager;
        if (manualOddHand.getHandOdd() == null) {
            // With no result the pager returns to the same middle page set in the constructor
            // before fading out.
            this.binding.manualEquityPager.setCurrentItem(1073741822);
            pager = this.binding.manualEquityPager;
            ViewAnimations.hideWithAnimation(pager, android.R.integer.config_shortAnimTime, View.INVISIBLE);
        } else {
            pager = this.binding.manualEquityPager;
            ViewAnimations.showWithAnimation(pager, android.R.integer.config_shortAnimTime);
        }
        this.equityAdapter.notifyDataSetChanged();
    }
}
