/*
 * Fills a detailed result card for one hand: both hole-card widgets, three headline percentages,
 * then the chance of each hand rank from no pair up to royal flush. Each field re-reads the
 * result, and a missing result or missing percent list sets that text to null, so numbers from an
 * earlier bind are cleared. Rank figures come from one list picked by the rank's enum ordinal.
 */
package app.ui.odds;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.format.NumberFormatting;

import databinding.HandImprovementBinding;

import model.HandOdd;
import hands.HoleCards;

import java.util.List;

import net.weltanex.pokeroddscamera.presentation.ui.widget.SelectableTwoSidesCard;

import poker.enumerator.HandEnumerator.HandRank;
import poker.simulation.HandResult;

public final class HandResultViewHolder extends RecyclerView.ViewHolder {
    private final HandImprovementBinding binding;

    public HandResultViewHolder(HandImprovementBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(HandOdd handOdd) {
        SelectableTwoSidesCard card = this.binding.handCard1;
        HoleCards holeCards = handOdd.getHoleCards();
        // Without hole cards both card widgets receive null.
        card.setCard(holeCards != null ? holeCards.getFirst() : null);
        card = this.binding.handCard2;
        holeCards = handOdd.getHoleCards();
        card.setCard(holeCards != null ? holeCards.getSecond() : null);
        TextView view = this.binding.equity;
        HandResult handResult = handOdd.getResult();
        // Headline figures pass 2, 2 as the trailing formatting arguments, while the rank rows
        // below pass 3, 2.
        view.setText(handResult != null ? NumberFormatting.formatPercent(handResult.getEquityPercent(), "%", 2, 2) : null);
        view = this.binding.win;
        handResult = handOdd.getResult();
        view.setText(handResult != null ? NumberFormatting.formatPercent(handResult.getWinPercent(), "%", 2, 2) : null);
        view = this.binding.split;
        handResult = handOdd.getResult();
        // The view named split is filled from the score percentage, not the tie percentage used by
        // HandOddViewHolder.
        view.setText(handResult != null ? NumberFormatting.formatPercent(handResult.getScorePercent(), "%", 2, 2) : null);
        view = this.binding.highCardOdds;
        handResult = handOdd.getResult();
        // Stays null unless a result with a percent list exists, which then clears the royal flush
        // view.
        CharSequence royalFlushText = null;
        // The percent list is indexed by HandRank ordinal, so its order must match the enum's;
        // reordering HandRank moves figures between views. Entries must be Doubles or the cast
        // throws.
        view.setText(handResult != null && handResult.getHandPercents() != null ? NumberFormatting.formatPercent(handResult.getHandPercents().get(HandRank.NO_PAIR.ordinal()).doubleValue(), "%", 3, 2) : null);
        view = this.binding.onePairOdds;
        handResult = handOdd.getResult();
        // If the list holds fewer entries than a rank's ordinal plus one, get throws instead of
        // blanking the view.
        view.setText(handResult != null && handResult.getHandPercents() != null ? NumberFormatting.formatPercent(handResult.getHandPercents().get(HandRank.PAIR.ordinal()).doubleValue(), "%", 3, 2) : null);
        view = this.binding.twoPairsOdds;
        handResult = handOdd.getResult();
        view.setText(handResult != null && handResult.getHandPercents() != null ? NumberFormatting.formatPercent(handResult.getHandPercents().get(HandRank.TWO_PAIR.ordinal()).doubleValue(), "%", 3, 2) : null);
        view = this.binding.threeOfAKindOdds;
        handResult = handOdd.getResult();
        view.setText(handResult != null && handResult.getHandPercents() != null ? NumberFormatting.formatPercent(handResult.getHandPercents().get(HandRank.THREE_OF_A_KIND.ordinal()).doubleValue(), "%", 3, 2) : null);
        view = this.binding.straightOdds;
        handResult = handOdd.getResult();
        // Same pattern as the rows above: each rank row looks up its own ordinal in the shared
        // list.
        view.setText(handResult != null && handResult.getHandPercents() != null ? NumberFormatting.formatPercent(handResult.getHandPercents().get(HandRank.STRAIGHT.ordinal()).doubleValue(), "%", 3, 2) : null);
        view = this.binding.flushOdds;
        handResult = handOdd.getResult();
        view.setText(handResult != null && handResult.getHandPercents() != null ? NumberFormatting.formatPercent(handResult.getHandPercents().get(HandRank.FLUSH.ordinal()).doubleValue(), "%", 3, 2) : null);
        view = this.binding.fullHouseOdds;
        handResult = handOdd.getResult();
        view.setText(handResult != null && handResult.getHandPercents() != null ? NumberFormatting.formatPercent(handResult.getHandPercents().get(HandRank.FULL_HOUSE.ordinal()).doubleValue(), "%", 3, 2) : null);
        view = this.binding.fourOfAKindOdds;
        handResult = handOdd.getResult();
        view.setText(handResult != null && handResult.getHandPercents() != null ? NumberFormatting.formatPercent(handResult.getHandPercents().get(HandRank.FOUR_OF_A_KIND.ordinal()).doubleValue(), "%", 3, 2) : null);
        view = this.binding.straightFlushOdds;
        handResult = handOdd.getResult();
        view.setText(handResult != null && handResult.getHandPercents() != null ? NumberFormatting.formatPercent(handResult.getHandPercents().get(HandRank.STRAIGHT_FLUSH.ordinal()).doubleValue(), "%", 3, 2) : null);
        // The royal flush row is written out longhand but follows the same null rules as the rows
        // above.
        TextView royalFlushView = this.binding.royalFlushOdds;
        HandResult royalResult = handOdd.getResult();
        if (royalResult != null) {
            List percents = royalResult.getHandPercents();
            if (percents != null) {
                // Here the raw entry is cast to Number, so any boxed numeric type is accepted for
                // this rank.
                double royalFlushPercent = ((Number)percents.get(HandRank.ROYAL_STRAIGHT_FLUSH.ordinal())).doubleValue();
                royalFlushText = NumberFormatting.formatPercent(royalFlushPercent, "%", 3, 2);
            }
        }

        // Set unconditionally so a null result clears the text.
        royalFlushView.setText(royalFlushText);
    }
}
