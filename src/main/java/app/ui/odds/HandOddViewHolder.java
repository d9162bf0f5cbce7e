/*
 * Row holder for one hand's odds. bind remembers the HandOdd, draws its hole cards and fills
 * equity, win and tie texts from its result. A row click hands the last bound HandOdd to the
 * onClick callback.
 */
package app.ui.odds;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.format.NumberFormatting;

import databinding.CameraHandCellBinding;

import kotlin.jvm.functions.Function1;

import model.HandOdd;
import hands.HoleCards;

import poker.simulation.HandResult;

public final class HandOddViewHolder extends RecyclerView.ViewHolder {
    private final Function1 onClick;
    /**
     * Null until the first bind, so a click before then does nothing.
     */
    private HandOdd currentOdd;
    private final CameraHandCellBinding binding;

    public HandOddViewHolder(CameraHandCellBinding binding, Function1 onClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = onClick;
        this.itemView.setOnClickListener((view) -> onItemClick(this, view));
    }

    public final void bind(HandOdd handOdd) {
        this.currentOdd = handOdd;
        HoleCards handCards = handOdd.getHoleCards();
        // With no hole cards the hand view is not updated and keeps whatever it showed before.
        if (handCards != null) {
            this.binding.handView.setHoleCards(handCards);
        }

        HandResult result = handOdd.getResult();
        // A null result sets all three texts to null, clearing figures from an earlier bind.
        this.binding.equityText.setText(result != null ? NumberFormatting.formatPercent(result.getEquityPercent(), "%", 2) : null);
        this.binding.winText.setText(result != null ? NumberFormatting.formatPercent(result.getWinPercent(), "", 2) : null);
        this.binding.splitText.setText(result != null ? NumberFormatting.formatPercent(result.getTiePercent(), "", 2) : null);
    }

    private static final void onItemClick(HandOddViewHolder holder, View view) {
        HandOdd odd = holder.currentOdd;
        if (odd != null) {
            Function1 callback = holder.onClick;
            // A null callback makes clicks a no-op.
            if (callback != null) {
                callback.invoke(odd);
            }
        }

    }
}
