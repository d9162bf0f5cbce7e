/*
 * Lays out a row of thirteen TwoCardsRangeView cells, one for each second-card rank from 2 to A,
 * inflated through a generated binding. updateSuitSelections routes each selection to the cell
 * matching its second card's rank and gives that cell the row's current callback.
 * refreshSelections re-syncs every cell's selected state from its selection. The callback must be
 * set before updateSuitSelections to reach the cells, because changing it later does not update
 * cells already bound.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget.rangepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.TwoCardRowRangePickerBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.poker.selection.TwoCardSuitSelection;

public final class TwoCardsRowRangePicker extends ConstraintLayout {
    private final TwoCardRowRangePickerBinding binding;
    private Function1 onTwoCardSuitSelected;
    private final Lazy children;

    /**
     * The array is built on first use from the binding's views, in rank order 2 to A.
     */
    private TwoCardsRangeView[] getChildren() {
        return (TwoCardsRangeView[]) children.getValue();
    }


    public TwoCardsRowRangePicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoCardsRowRangePicker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the row's cells with this layout as their parent.
        binding = TwoCardRowRangePickerBinding.inflate(LayoutInflater.from(context), this);
        children = LazyKt.lazy(
                (Function0<TwoCardsRangeView[]>) () -> new TwoCardsRangeView[]{
                        binding.rangeX2,
                        binding.rangeX3,
                        binding.rangeX4,
                        binding.rangeX5,
                        binding.rangeX6,
                        binding.rangeX7,
                        binding.rangeX8,
                        binding.rangeX9,
                        binding.rangeXT,
                        binding.rangeXJ,
                        binding.rangeXQ,
                        binding.rangeXK,
                        binding.rangeXA
                }
        );
    }

    public void updateSuitSelections(List<TwoCardSuitSelection> twoCardSuitSelections) {
        for (TwoCardSuitSelection twoCardSuitSelection : twoCardSuitSelections) {
            TwoCardsRangeView rangeView = null;
            // Matches rank strings exactly, so any other rank leaves rangeView null and that
            // selection is skipped. When two selections share a second rank, the later one
            // replaces the earlier one in that cell.
            switch (twoCardSuitSelection.getSecondCard().getRank()) {
                case "A":
                    rangeView = binding.rangeXA;
                    break;
                case "K":
                    rangeView = binding.rangeXK;
                    break;
                case "Q":
                    rangeView = binding.rangeXQ;
                    break;
                case "J":
                    rangeView = binding.rangeXJ;
                    break;
                case "T":
                    rangeView = binding.rangeXT;
                    break;
                case "9":
                    rangeView = binding.rangeX9;
                    break;
                case "8":
                    rangeView = binding.rangeX8;
                    break;
                case "7":
                    rangeView = binding.rangeX7;
                    break;
                case "6":
                    rangeView = binding.rangeX6;
                    break;
                case "5":
                    rangeView = binding.rangeX5;
                    break;
                case "4":
                    rangeView = binding.rangeX4;
                    break;
                case "3":
                    rangeView = binding.rangeX3;
                    break;
                case "2":
                    rangeView = binding.rangeX2;
                    break;
            }
            if (rangeView != null) {
                rangeView.setTwoCardSuitSelection(twoCardSuitSelection);
                // The cell gets whatever callback is set at this moment. Later calls to
                // setOnTwoCardSuitSelected do not reach it.
                rangeView.setOnTwoCardSuitSelected(onTwoCardSuitSelected);
            }
        }
    }

    public void refreshSelections() {
        // Each cell shows itself as selected according to its selection's flag, or as unselected
        // when it has no selection.
        for (TwoCardsRangeView child : getChildren()) {
            child.updateSelectedState();
        }
    }

    public Function1 getOnTwoCardSuitSelected() {
        return onTwoCardSuitSelected;
    }

    public void setOnTwoCardSuitSelected(Function1 onTwoCardSuitSelected) {
        this.onTwoCardSuitSelected = onTwoCardSuitSelected;
    }
}
