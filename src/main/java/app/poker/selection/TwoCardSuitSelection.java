package app.poker.selection;

import java.util.ArrayList;
import java.util.List;

import app.cards.Rank;
import app.cards.Ranks;
import app.poker.range.HandType;
import app.poker.range.StartingHand;

/**
 * One cell of the 13 x 13 starting-hand grid and whether it is in the range. The row is the first
 * rank, the column the second: a first rank above the second is suited, below it offsuit, equal a
 * pair.
 */
public final class TwoCardSuitSelection {
    public static final Companion companion = new Companion();

    private final Rank firstRank;
    private final Rank secondRank;
    private final HandType handType;
    private final String name;
    private boolean selected;

    public TwoCardSuitSelection(Rank firstRank, Rank secondRank) {
        this.firstRank = firstRank;
        this.secondRank = secondRank;
        this.handType = HandType.companion.fromCompare(firstRank.getValue(), secondRank.getValue());
        // the starting hand's name, as "AKs", "AKo" or "AA"
        this.name = new StartingHand(firstRank, secondRank, handType).getName();
    }

    public final Rank getFirstRank() {
        return firstRank;
    }

    public final Rank getSecondRank() {
        return secondRank;
    }

    public final HandType getHandType() {
        return handType;
    }

    public final String getName() {
        return name;
    }

    public final String getText() {
        return name;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final Label getFirstCard() {
        return new Label(firstRank);
    }

    public final Label getSecondCard() {
        return new Label(secondRank);
    }

    /**
     * The grid row of the cell, led by its first rank.
     */
    public final Label getGroup() {
        return new Label(firstRank);
    }

    /**
     * A rank as the grid labels its rows and columns.
     */
    public static final class Label {
        private final Rank rank;

        Label(Rank rank) {
            this.rank = rank;
        }

        public final String getRank() {
            return rank.getCode();
        }

        public final String getLeadRank() {
            return rank.getCode();
        }

        public final int getRankValue() {
            return rank.getValue();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * All 169 cells, none selected, the ace row and column first.
         */
        public final List<TwoCardSuitSelection> defaultRange() {
            Rank[] ranks = Ranks.INSTANCE.getAll();
            List<TwoCardSuitSelection> cells = new ArrayList<>(169);
            for (int first = ranks.length - 1; first >= 0; first--) {
                for (int second = ranks.length - 1; second >= 0; second--) {
                    cells.add(new TwoCardSuitSelection(ranks[first], ranks[second]));
                }
            }
            return cells;
        }

        /**
         * The selected cells' share of the 1326 two-card combos, in percent.
         */
        public final double percentageOf(List<TwoCardSuitSelection> cells) {
            int combos = 0;
            for (TwoCardSuitSelection cell : cells) {
                if (cell.isSelected()) {
                    combos += cell.getHandType().getComboCount();
                }
            }
            return combos * 100.0 / 1326.0;
        }
    }
}
