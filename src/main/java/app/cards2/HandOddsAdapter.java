/*
 * Shows one HandResult in a RecyclerView that reports Integer.MAX_VALUE items, so the list can be
 * scrolled almost without end. Even positions render an equity row with equity, win and split text
 * plus an odds bar. Odd positions render a table with one percentage per hand category. Every row
 * binds the same stored result; the position only chooses which layout is used. setResult only
 * stores the value and does not notify the adapter, so the caller must trigger a rebind for
 * visible rows to change.
 */
package app.cards2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.format.NumberFormatting;

import databinding.CellManualFinalHandBinding;
import databinding.CellManualHandEquityBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

import poker.enumerator.HandEnumerator;
import poker.simulation.HandResult;

public final class HandOddsAdapter extends RecyclerView.Adapter<HandOddsAdapter.BaseHolder> {
    /**
     * Stays null until setResult is called; while it is null, bind leaves every holder untouched.
     */
    private HandResult result;

    /**
     * No notify call happens here, so rows already on screen keep their old text until
     * RecyclerView binds them again.
     */
    public final void setResult(HandResult value) {
        this.result = value;
    }


    @Override
    public int getItemCount() {
        // Endless Scroll
        return Integer.MAX_VALUE;
    }


    /**
     * Position 0 gives type 0 (equity row) and position 7 gives type 1 (category row).
     */
    @Override
    public int getItemViewType(int position) {
        // Alternates between the equity row and the hand category row
        return position % 2;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        bind(holder, position);
    }

    public void bind(BaseHolder holder, int position) {
        // The field is copied to a local so that the null check and the call use the same
        // reference.
        HandResult result = this.result;
        if (result != null)
            holder.bindResult(result);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder;
        // Type 0 builds a HandOddsRowHolder; any other type falls to the else branch and builds a
        // CategoryOddsHolder.
        if (viewType == 0) {
            CellManualHandEquityBinding binding = CellManualHandEquityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new HandOddsRowHolder(binding);
        } else {
            CellManualFinalHandBinding binding = CellManualFinalHandBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new CategoryOddsHolder(binding);
        }

        return holder;
    }


    /**
     * This shared base lets the adapter call bindResult without knowing which of the two row kinds
     * it holds.
     */
    public abstract static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }

        abstract public void bindResult(HandResult handOddsResult);
    }

    public static final class HandOddsRowHolder extends BaseHolder {
        private final CellManualHandEquityBinding binding;

        public HandOddsRowHolder(CellManualHandEquityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindResult(HandResult handOddsResult) {
            // All three labels use the same formatting arguments. The split label is fed from
            // getScorePercent, not getTiePercent.
            this.binding.equity.setText(NumberFormatting.formatPercent(handOddsResult.getEquityPercent(), "%", 2, 2, true));
            this.binding.winEquity.setText(NumberFormatting.formatPercent(handOddsResult.getWinPercent(), "%", 2, 2, true));
            this.binding.splitEquity.setText(NumberFormatting.formatPercent(handOddsResult.getScorePercent(), "%", 2, 2, true));
            // The bar gets the same win and score percentages that the text labels show.
            this.binding.oddsBar.updateOdds(handOddsResult.getWinPercent(), handOddsResult.getScorePercent(), true);
        }
    }

    public static final class CategoryOddsHolder extends BaseHolder {
        private final CellManualFinalHandBinding binding;

        public CategoryOddsHolder(CellManualFinalHandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindResult(HandResult handOddsResult) {
            // The list is indexed by HandRank ordinal, in the same order as the rank table built
            // in HandResult.
            final List<Double> chances = handOddsResult.getHandPercents();


            // getOrNull returns null when the list is shorter than ordinal + 1. In that case
            // setText(null) clears the label instead of throwing. Category cells use an empty
            // suffix and 3 in place of the equity row's 2.
            this.binding.highCardOdds.setText(
                    CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.NO_PAIR.ordinal()) != null ?
                            NumberFormatting.formatPercent(CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.NO_PAIR.ordinal()), "", 3, 2, true) : null);

            this.binding.onePairOdds.setText(
                    CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.PAIR.ordinal()) != null ?
                            NumberFormatting.formatPercent(CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.PAIR.ordinal()), "", 3, 2, true) : null);

            this.binding.twoPairsOdds.setText(
                    CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.TWO_PAIR.ordinal()) != null ?
                            NumberFormatting.formatPercent(CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.TWO_PAIR.ordinal()), "", 3, 2, true) : null);

            this.binding.threeOfAKindOdds.setText(
                    CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.THREE_OF_A_KIND.ordinal()) != null ?
                            NumberFormatting.formatPercent(CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.THREE_OF_A_KIND.ordinal()), "", 3, 2, true) : null);

            this.binding.straightOdds.setText(
                    CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.STRAIGHT.ordinal()) != null ?
                            NumberFormatting.formatPercent(CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.STRAIGHT.ordinal()), "", 3, 2, true) : null);

            this.binding.flushOdds.setText(
                    CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.FLUSH.ordinal()) != null ?
                            NumberFormatting.formatPercent(CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.FLUSH.ordinal()), "", 3, 2, true) : null);

            this.binding.fullHouseOdds.setText(
                    CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.FULL_HOUSE.ordinal()) != null ?
                            NumberFormatting.formatPercent(CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.FULL_HOUSE.ordinal()), "", 3, 2, true) : null);

            this.binding.fourOfAKindOdds.setText(
                    CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.FOUR_OF_A_KIND.ordinal()) != null ?
                            NumberFormatting.formatPercent(CollectionsKt.getOrNull(chances,HandEnumerator.HandRank.FOUR_OF_A_KIND.ordinal()), "", 3, 2, true)  : null);

            this.binding.straightFlushOdds.setText(
                    CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.STRAIGHT_FLUSH.ordinal()) != null ?
                            NumberFormatting.formatPercent(CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.STRAIGHT_FLUSH.ordinal()), "", 3, 2, true) : null);

            // The last label reads the ROYAL_STRAIGHT_FLUSH ordinal. A list that ends before that
            // index leaves the label empty.
            this.binding.royalFlushOdds.setText(
                    CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.ROYAL_STRAIGHT_FLUSH.ordinal()) != null ?
                            NumberFormatting.formatPercent(CollectionsKt.getOrNull(chances, HandEnumerator.HandRank.ROYAL_STRAIGHT_FLUSH.ordinal()), "", 3, 2, true) : null);
        }
    }
}
