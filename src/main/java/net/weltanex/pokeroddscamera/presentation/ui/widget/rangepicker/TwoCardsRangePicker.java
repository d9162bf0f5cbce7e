/*
 * A 13-row grid of starting-hand selections, one row for each lead rank from 2 to A.
 * distributeRange stores a list of selections, indexes it by hand name and splits it by lead rank
 * across the rows. selectPredefined and selectByPercentage then change the selected flags on those
 * same objects and make each row refresh. The cell listener must be set before distributeRange,
 * because only that call passes it to the rows.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget.rangepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.TwoCardsRangePickerBinding;

import app.poker.selection.TwoCardSuitSelection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.poker.range.HandFilter;
import app.poker.range.StartingHand;

public final class TwoCardsRangePicker extends ConstraintLayout {
    private final TwoCardsRangePickerBinding binding;
    /**
     * Built lazily because the array reads binding, which is assigned after this at the end of the
     * constructor. The first getValue comes later, from refreshRows.
     */
    private final Lazy<TwoCardsRowRangePicker[]> rows;
    private List<TwoCardSuitSelection> range;
    private Function1 listener;
    /**
     * Holds the same objects as range, keyed by getName, so selectByPercentage can find each hand
     * by its StartingHand name.
     */
    private Map<String, TwoCardSuitSelection> rangeMap;

    public TwoCardsRangePicker(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rows = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new TwoCardsRowRangePicker[]{
                        binding.pickerTwo,
                        binding.pickerThree,
                        binding.pickerFour,
                        binding.pickerFive,
                        binding.pickerSix,
                        binding.pickerSeven,
                        binding.pickerEight,
                        binding.pickerNine,
                        binding.pickerTX,
                        binding.pickerJX,
                        binding.pickerQX,
                        binding.pickerKX,
                        binding.pickerAX,
                };
            }
        });

        binding = TwoCardsRangePickerBinding.inflate(LayoutInflater.from(context), this);
    }

    public TwoCardsRangePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final void refreshRows() {
        for (TwoCardsRowRangePicker twoCardsRowRangePicker : getChildren()) {
            twoCardsRowRangePicker.refreshSelections();
        }
    }

    private final TwoCardsRowRangePicker[] getChildren() {
        return rows.getValue();
    }

    /**
     * Returns 0.0 and changes nothing when no range is set. Otherwise the filter edits the stored
     * list in place, and the returned share is computed from that list.
     */
    public final double selectPredefined(HandFilter predefinedRange) {
        double percentage = 0.0;
        List<TwoCardSuitSelection> list = this.range;
        if (list != null) {
            predefinedRange.apply(list);
            refreshRows();
            percentage = TwoCardSuitSelection.companion.percentageOf(list);
        }
        return percentage;
    }

    /**
     * list must not be null: setRange accepts null, but the loop below iterates the list. Each row
     * receives only the hands whose lead rank matches it. A lead rank outside 2–9, T, J, Q, K and
     * A is dropped, and rows with no hands in the list are left as they were.
     */
    public final void distributeRange(List<TwoCardSuitSelection> list) {
        setRange(list);
        // Insertion order fills the rows in the order their lead rank first appears.
        Map linkedHashMap = new LinkedHashMap();
        for (TwoCardSuitSelection handSelection : list) {
            String leadRank = handSelection.getGroup().getLeadRank();
            Object hands = linkedHashMap.get(leadRank);
            if (hands == null) {
                hands = new ArrayList();
                linkedHashMap.put(leadRank, hands);
            }
            ((List) hands).add(handSelection);
        }

        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            TwoCardsRowRangePicker row;
            switch (((String) entry.getKey())) {
                case "2":
                    row = binding.pickerTwo;
                    break;
                case "3":
                    row = binding.pickerThree;
                    break;
                case "4":
                    row = binding.pickerFour;
                    break;
                case "5":
                    row = binding.pickerFive;
                    break;
                case "6":
                    row = binding.pickerSix;
                    break;
                case "7":
                    row = binding.pickerSeven;
                    break;
                case "8":
                    row = binding.pickerEight;
                    break;
                case "9":
                    row = binding.pickerNine;
                    break;
                case "T":
                    row = binding.pickerTX;
                    break;
                case "J":
                    row = binding.pickerJX;
                    break;
                case "Q":
                    row = binding.pickerQX;
                    break;
                case "K":
                    row = binding.pickerKX;
                    break;
                case "A":
                    row = binding.pickerAX;
                    break;
                default:
                    row = null;
                    break;
            }

            if (row != null) {
                row.setOnTwoCardSuitSelected(listener);
                row.updateSuitSelections((List) entry.getValue());
            }
        }
    }

    /**
     * Walks all starting hands in StartingHand's order and selects each one while the running
     * share is still below the target, so the last selected hand can overshoot. With a target of
     * 0.3 and a first hand of 6 combos, 0 < 0.3 selects it and the total becomes 6/1326×100 ≈
     * 0.45, and nothing after it is selected. Hands missing from rangeMap still add to the total.
     * Returns the share covered, and a target of 0 selects nothing.
     */
    public final double selectByPercentage(double percentage) {

        double total = 0.0;
        for (StartingHand startingHand : StartingHand.companion.getAll()) {
            boolean selected = total < percentage;
            Map<String, TwoCardSuitSelection> map = this.rangeMap;
            TwoCardSuitSelection handSelection = map != null ? map.get(startingHand.getName()) : null;

            if (handSelection != null) {
                handSelection.setSelected(selected);
            }

            if (selected) {
                // 1326 two-card combinations in a 52-card deck
                total += (((double) startingHand.getType().getComboCount()) / 1326.0d) * 100.0d;
            }
        }
        refreshRows();
        return total;
    }


    public final Function1 getOnTwoCardSuitSelected() {
        return listener;
    }

    public final List<TwoCardSuitSelection> getRange() {
        return range;
    }

    public final void setOnTwoCardSuitSelected(Function1 onTwoCardSuitSelected) {
        listener = onTwoCardSuitSelected;
    }

    /**
     * Stores the list and rebuilds the name index, sized up front from the list size with a
     * minimum of 16. A later duplicate name replaces an earlier one, and null clears both.
     */
    public final void setRange(List<TwoCardSuitSelection> list) {
        this.range = list;
        Map linkedHashMap;
        if (list != null) {
            Iterable<TwoCardSuitSelection> iterable = list;
            linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16));
            for (TwoCardSuitSelection handSelection : iterable) {
                Pair<String, TwoCardSuitSelection> pair = TuplesKt.to(handSelection.getName(), handSelection);
                linkedHashMap.put(pair.getFirst(), pair.getSecond());
            }
        } else {
            linkedHashMap = null;
        }
        rangeMap = linkedHashMap;
    }

}
