package poker.simulation;

import java.util.Enumeration;
import java.util.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.odds.Card;
import cards.CardSet;
import cards.CardUtils;

/**
 * Holds all possible hand combinations of a range, where the hand combinations are represented in parallel arrays.
 * <p>
 * each card-hand is represented in following ways
 * <p>
 * firstCard: index of the first card in the card hand
 * secondCard: index of the second card in the card hand
 * firstWeights: 52-bit bit-field with 1-bit at position corresponding to the first card in the hand
 * secondWeights: 52-bit bit-field with 1-bit at position corresponding to the second card in the hand
 * <p>
 * The bit-field representation is used to determine if two hands have overlapping cards with an AND operation e.g. a&b==0
 */
public final class HandRangeTable {

    private final int[] firstCardIds;
    private final int[] secondCardIds;
    @NotNull
    private final long[] firstWeights;
    @NotNull
    private final long[] secondWeights;
    private final int size;
    private int remaining;

    public HandRangeTable(@NotNull CardSet[] cardSets) {
        super();

        this.size = cardSets.length;
        this.firstCardIds = new int[this.size];
        this.secondCardIds = new int[this.size];
        this.firstWeights = new long[this.size];
        this.secondWeights = new long[this.size];
        this.remaining = this.size;
        initialize(cardSets);
    }

    private final void initialize(CardSet[] cardSets) {
        for (int i = 0; i < cardSets.length; i++) {
            CardSet cardSet = cardSets[i];
            // Each card set must hold at least two cards; only the first two are used.
            Card first = cardSet.getCard(0);
            Card second = cardSet.getCard(1);
            this.firstWeights[i] = CardUtils.cardMask(first);
            this.secondWeights[i] = CardUtils.cardMask(second);
            // This uses the same rank * 4 + suit id as Deck, so Deck.drawCard accepts these ids.
            this.firstCardIds[i] = first.getRank().ordinal() * 4 + first.getSuit().ordinal();
            this.secondCardIds[i] = second.getRank().ordinal() * 4 + second.getSuit().ordinal();
        }
    }

    @NotNull
    public final int[] getFirstCardIds() {
        return this.firstCardIds;
    }

    @NotNull
    public final long[] getFirstWeights() {
        return this.firstWeights;
    }

    @NotNull
    public final int[] getSecondCardIds() {
        return this.secondCardIds;
    }

    @NotNull
    public final long[] getSecondWeights() {
        return this.secondWeights;
    }

    public interface HandIterator extends Enumeration<int[]> {
    }

    public static final class EmptyHandIterator implements HandIterator {
        private int remaining;

        public EmptyHandIterator(int remaining) {
            super();
            this.remaining = remaining;
        }

        @Nullable
        public int[] nextElement() {
            // Always null; this iterator supplies only a round count.
            return null;
        }

        public boolean hasMoreElements() {
            // The post-decrement spends one round per call, so the method answers true for the
            // first remaining calls only.
            return remaining-- > 0;
        }
    }


    public static final class ExhaustiveHandIterator implements HandIterator {
        private final int total;
        @NotNull
        private final int[] limits;
        private final int[] buffer;
        private int[] current;
        private int counter;


        /**
         * Visits every combination of one index per range, advancing the last range fastest, and
         * returns each combination total + 1 times. Limits {2, 3} give {0,0}, {0,1}, {0,2}, {1,0},
         * {1,1}, {1,2}.
         */
        public ExhaustiveHandIterator(@NotNull HandRange[] handRanges, @NotNull int[] rangeHandIdArray, int iterations, int combinations) {
            super();
            int[] rangeSizes = this.limits = new int[rangeHandIdArray.length];
            for (int i = 0; i < rangeHandIdArray.length; i++) {
                HandRange handRange = handRanges[rangeHandIdArray[i]];
                HandRangeTable rangeTable;
                rangeSizes[i] = handRange != null && (rangeTable = handRange.getRangeCombos()) != null ? getSize(rangeTable) : 0;
            }
            this.current = new int[limits.length];
            this.buffer = new int[this.limits.length];


            rangeSizes = this.limits;
            for (int index = 0; index < rangeSizes.length; index++) {
                if (rangeSizes[index] <= 0)
                    throw new IllegalArgumentException("limits must be positive");
                if (current != null) {
                    current[index] = 0;
                }
            }

            // Integer division: iterations 1000 over 300 combinations gives total 3, so each
            // combination appears 4 times, 1200 in all.
            this.total = iterations / combinations;
            this.counter = total;
        }


        @Nullable
        public int[] nextElement() {
            int nextCounter;
            // counter == total means the buffered combination has had all its repeats and the next
            // one is due.
            if (current != null || counter != total) {
                if (this.counter == total) {
                    for (int i = 0; i < current.length; i++) {
                        // The combination is copied out before advancing, so callers get it while
                        // current already points to the next one.
                        buffer[i] = current[i];
                    }
                    current[limits.length - 1]++;
                    // carry overflowing positions into the previous one
                    for (int index = limits.length - 1; index >= 0; index--) {
                        if (current[index] == limits[index]) {
                            if (current != null) {
                                current[index] = 0;
                            }
                            if (index > 0) {
                                current[index - 1]++;
                            } else {
                                // Overflow at the first position means every combination has been
                                // copied. hasMoreElements stays true until the last one's repeats
                                // are used.
                                current = null;
                            }
                        }
                    }
                    nextCounter = 0;
                } else {
                    nextCounter = counter + 1;
                }
                counter = nextCounter;
                // The same buffer array is returned on every call, and its contents change at the
                // next advance.
                return buffer;
            }
            return null;
        }

        public boolean hasMoreElements() {
            return current != null || counter != total;
        }
    }

    public static final class RandomHandIterator implements HandIterator {

        @NotNull
        private final int[] limits;
        private final Random random;
        private final int[] buffer;
        private int remaining;

        public RandomHandIterator(@NotNull HandRange[] handRanges, @NotNull int[] rangeHandIdArray, int iterations) {
            super();
            int[] rangeSizes = new int[rangeHandIdArray.length];
            for (int i = 0; i < rangeSizes.length; i++) {
                HandRange handRange = handRanges[rangeHandIdArray[i]];
                HandRangeTable rangeTable;
                rangeSizes[i] = (handRange != null && (rangeTable = handRange.getRangeCombos()) != null ? getSize(rangeTable) : 0);
            }

            this.limits = rangeSizes;
            this.remaining = iterations;
            this.buffer = new int[this.limits.length];
            this.random = new Random();
        }

        @Nullable
        public int[] nextElement() {

            if (this.remaining == 0) return null;
            for (int i = 0; i < limits.length; i++) {
                // Indexes are independent and uniform per range, so combinations can repeat.
                // Random.nextInt throws for a range of size 0.
                buffer[i] = random.nextInt(limits[i]);
            }
            this.remaining--;
            return buffer;
        }

        public boolean hasMoreElements() {
            return this.remaining > 0;
        }
    }

    public static final int getSize(@NotNull HandRangeTable table) {
        return table.size;
    }

    public static final class HandIteratorFactory {
        @NotNull
        public static final HandIteratorFactory INSTANCE = new HandIteratorFactory();

        private HandIteratorFactory() {
        }

        /**
         * Product of the range sizes, where a range with no table makes it 0. It is a double, so
         * it does not wrap: three ranges of 1326 combinations give 2,331,473,976.
         */
        private final double countCombinations(@NotNull HandRange[] handRanges, @NotNull int[] rangeHandIds) {
            double combinations = 1;
            for (int rangeHandId : rangeHandIds) {
                HandRange handRange = handRanges[rangeHandId];
                HandRangeTable rangeTable;
                int[] firstCardIds;
                combinations *= handRange != null && (rangeTable = handRange.getRangeCombos()) != null
                        && (firstCardIds = rangeTable.getFirstCardIds()) != null ? firstCardIds.length : 0;
            }
            return combinations;
        }

        @NotNull
        public final HandIterator create(@NotNull HandRange[] handRanges, @NotNull int[] rangeHandIdArray, int iterations) {
            HandIterator iterator;
            boolean noRangeHands = rangeHandIdArray.length == 0;
            if (noRangeHands) {
                iterator = new EmptyHandIterator(iterations);
            } else {
                double combinations = countCombinations(handRanges, rangeHandIdArray);
                // Every combination is enumerated when there are fewer combinations than
                // iterations, so the count then fits an int; otherwise combinations are sampled at
                // random. With a positive iteration count, a product of 0 picks the exhaustive
                // iterator, whose constructor then throws.
                iterator = (combinations < iterations) ? new ExhaustiveHandIterator(handRanges, rangeHandIdArray, iterations, (int) combinations)
                        : new RandomHandIterator(handRanges, rangeHandIdArray, iterations);
            }
            return iterator;
        }
    }
}
