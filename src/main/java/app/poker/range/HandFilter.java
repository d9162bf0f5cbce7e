/*
 * Holds named rules that mark cells of a starting-hand range as selected, each run by calling
 * apply on the same list of TwoCardSuitSelection cells. Every rule walks the whole list once and
 * tests each cell on its hand type, on the absolute gap between its two rank values, or on both.
 * Except EMPTY, the rules only ever set selected to true and never clear a cell, so applying
 * several rules in turn builds up their union. EMPTY sets every cell to false and so resets the
 * list.
 */
package app.poker.range;

import java.util.List;

import app.poker.selection.TwoCardSuitSelection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

public enum HandFilter {
    ANY_OFFSUIT {
        @Override
        public void apply(List<TwoCardSuitSelection> twoCardSuitSelections) {
            // Throws at once if the list is null, before any cell is touched; an empty list
            // changes nothing.
            Intrinsics.checkNotNullParameter(twoCardSuitSelections, "twoCardSuitSelections");
            for (TwoCardSuitSelection selection : twoCardSuitSelections) {
                // Cells of other hand types keep whatever selected state they already had.
                if (selection.getHandType() == HandType.OFFSUIT) {
                    selection.setSelected(true);
                }
            }
        }
    },
    ANY_SUITED {
        @Override
        public void apply(List<TwoCardSuitSelection> twoCardSuitSelections) {
            Intrinsics.checkNotNullParameter(twoCardSuitSelections, "twoCardSuitSelections");
            for (TwoCardSuitSelection selection : twoCardSuitSelections) {
                if (selection.getHandType() == HandType.SUITED) {
                    selection.setSelected(true);
                }
            }
        }
    },
    SUITED_ONE_GAPPER {
        @Override
        public void apply(List<TwoCardSuitSelection> twoCardSuitSelections) {
            Intrinsics.checkNotNullParameter(twoCardSuitSelections, "twoCardSuitSelections");
            for (TwoCardSuitSelection selection : twoCardSuitSelections) {
                // A gap of exactly 2 between rank values marks a match, e.g. values 9 and 7 give
                // |9 - 7| = 2; Math.abs makes the order of first and second rank irrelevant.
                if (Math.abs(selection.getFirstRank().getValue() - selection.getSecondRank().getValue()) == 2 && selection.getHandType() == HandType.SUITED) {
                    selection.setSelected(true);
                }
            }
        }
    },
    OFFSUIT_ONE_GAPPER {
        @Override
        public void apply(List<TwoCardSuitSelection> twoCardSuitSelections) {
            Intrinsics.checkNotNullParameter(twoCardSuitSelections, "twoCardSuitSelections");
            for (TwoCardSuitSelection selection : twoCardSuitSelections) {
                if (Math.abs(selection.getFirstRank().getValue() - selection.getSecondRank().getValue()) == 2 && selection.getHandType() == HandType.OFFSUIT) {
                    selection.setSelected(true);
                }
            }
        }
    },
    ONE_GAPPER {
        @Override
        public void apply(List<TwoCardSuitSelection> twoCardSuitSelections) {
            Intrinsics.checkNotNullParameter(twoCardSuitSelections, "twoCardSuitSelections");
            for (TwoCardSuitSelection selection : twoCardSuitSelections) {
                // Same gap test as the suited and offsuit variants but with no hand-type check, so
                // it selects every cell either of them would.
                if (Math.abs(selection.getFirstRank().getValue() - selection.getSecondRank().getValue()) == 2) {
                    selection.setSelected(true);
                }
            }
        }
    },
    SUITED_CONNECTORS {
        @Override
        public void apply(List<TwoCardSuitSelection> twoCardSuitSelections) {
            Intrinsics.checkNotNullParameter(twoCardSuitSelections, "twoCardSuitSelections");
            for (TwoCardSuitSelection selection : twoCardSuitSelections) {
                // A difference of exactly 1 means adjacent values, e.g. 8 and 7; equal values give
                // 0 and never match.
                if (Math.abs(selection.getFirstRank().getValue() - selection.getSecondRank().getValue()) == 1 && selection.getHandType() == HandType.SUITED) {
                    selection.setSelected(true);
                }
            }
        }
    },
    OFFSUIT_CONNECTORS {
        @Override
        public void apply(List<TwoCardSuitSelection> twoCardSuitSelections) {
            Intrinsics.checkNotNullParameter(twoCardSuitSelections, "twoCardSuitSelections");
            for (TwoCardSuitSelection selection : twoCardSuitSelections) {
                if (Math.abs(selection.getFirstRank().getValue() - selection.getSecondRank().getValue()) == 1 && selection.getHandType() == HandType.OFFSUIT) {
                    selection.setSelected(true);
                }
            }
        }
    },
    CONNECTORS {
        @Override
        public void apply(List<TwoCardSuitSelection> twoCardSuitSelections) {
            Intrinsics.checkNotNullParameter(twoCardSuitSelections, "twoCardSuitSelections");
            for (TwoCardSuitSelection selection : twoCardSuitSelections) {
                // No hand-type check, so every cell whose rank values differ by 1 is selected
                // whatever its hand type.
                if (Math.abs(selection.getFirstRank().getValue() - selection.getSecondRank().getValue()) == 1) {
                    selection.setSelected(true);
                }
            }
        }
    },
    ANY_PAIR {
        @Override
        public void apply(List<TwoCardSuitSelection> twoCardSuitSelections) {
            Intrinsics.checkNotNullParameter(twoCardSuitSelections, "twoCardSuitSelections");
            for (TwoCardSuitSelection selection : twoCardSuitSelections) {
                if (selection.getHandType() == HandType.POCKET_PAIR) {
                    selection.setSelected(true);
                }
            }
        }
    },
    BROADWAY {
        @Override
        public void apply(List<TwoCardSuitSelection> twoCardSuitSelections) {
            Intrinsics.checkNotNullParameter(twoCardSuitSelections, "twoCardSuitSelections");
            for (TwoCardSuitSelection selection : twoCardSuitSelections) {
                // Both ranks must lie within the broadway bounds, pairs excluded.
                IntProgression firstRankBounds = RangeBounds.getBounds();
                // getFirst and getLast are used as inclusive limits; the second rank is only read
                // once the first lies inside them.
                int firstLow = firstRankBounds.getFirst();
                int firstHigh = firstRankBounds.getLast();
                int firstValue = selection.getFirstRank().getValue();
                if (firstLow <= firstValue && firstValue <= firstHigh) {
                    IntProgression secondRankBounds = RangeBounds.getBounds();
                    int secondLow = secondRankBounds.getFirst();
                    int secondHigh = secondRankBounds.getLast();
                    int secondValue = selection.getSecondRank().getValue();
                    // A cell whose ranks are both in bounds is still skipped when its hand type is
                    // POCKET_PAIR.
                    if (secondLow <= secondValue && secondValue <= secondHigh && selection.getHandType() != HandType.POCKET_PAIR) {
                        selection.setSelected(true);
                    }
                }
            }
        }
    },
    RANDOM {
        @Override
        public void apply(List<TwoCardSuitSelection> twoCardSuitSelections) {
            Intrinsics.checkNotNullParameter(twoCardSuitSelections, "twoCardSuitSelections");
            for (TwoCardSuitSelection selection : twoCardSuitSelections) {
                // Selects every cell unconditionally, whatever its ranks or hand type.
                selection.setSelected(true);
            }
        }
    },
    EMPTY {
        @Override
        public void apply(List<TwoCardSuitSelection> twoCardSuitSelections) {
            Intrinsics.checkNotNullParameter(twoCardSuitSelections, "twoCardSuitSelections");
            for (TwoCardSuitSelection selection : twoCardSuitSelections) {
                // The only rule that clears cells; it unselects every one, undoing any earlier
                // rules.
                selection.setSelected(false);
            }
        }
    };

    /**
     * Callers pass the whole grid of cells; a rule never adds, removes or reorders entries, it
     * only sets their selected flag.
     */
    public abstract void apply(List<TwoCardSuitSelection> twoCardSuitSelections);
}
