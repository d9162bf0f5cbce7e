/*
 * Accumulates, for each range index, win counts, split counts, pot shares and counts of hand
 * classes reached, plus the number of rounds these cover. Values arrive through the add methods,
 * through writes into the arrays the getters return, or by merging another result. getRangeStats
 * reads one range's totals back out.
 */
package poker.simulation;

import org.jetbrains.annotations.NotNull;

import poker.enumerator.HandEnumerator;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Accumulated outcome of a simulation, stored per range in parallel arrays.
 */
public final class SimulationResult {


    @NotNull
    public static final Companion COMPANION = new Companion(null);
    /**
     * Fixes the length of every per-range array. The add and merge loops read this many entries
     * from their arguments, so shorter inputs throw ArrayIndexOutOfBoundsException.
     */
    private final int rangeCount;
    @NotNull
    private final long[] wins;
    @NotNull
    private final long[] splits;
    @NotNull
    private final double[] potShares;
    private long iterations;
    /**
     * Holds one row per range, with one counter per HandEnumerator.HandRank constant. In
     * SimulationTask, CardUtils.evaluate fills these rows.
     */
    @NotNull
    private final int[][] handValues;
    private final static int HAND_CLASS_COUNT = HandEnumerator.HandRank.values().length;

    public SimulationResult(int rangeCount, long iterations) {
        this.rangeCount = rangeCount;
        this.wins = new long[rangeCount];
        this.splits = new long[rangeCount];
        this.potShares = new double[rangeCount];
        this.iterations = iterations;
        int[][] rangeHandValues = new int[rangeCount][];
        for (int i = 0; i < rangeCount; ++i) {
            rangeHandValues[i] = new int[HAND_CLASS_COUNT];
        }
        this.handValues = rangeHandValues;
    }

    public final void addHandValues(@NotNull int[][] finalHandValues) {
        for (int i = 0, rangeCount = this.rangeCount; i < rangeCount; ++i) {
            for (int k = 0; k < HAND_CLASS_COUNT; ++k) {
                this.handValues[i][k] = this.handValues[i][k] + finalHandValues[i][k];
            }
        }
    }

    /**
     * Adds every counter and the round count of the other result into this one while holding this
     * object's lock. For example, wins {3, 5} over 1000 rounds merged with wins {1, 2} over 500
     * rounds gives {4, 7} over 1500 rounds.
     */
    public final void merge(@NotNull SimulationResult resultToAdd) {
        synchronized (this) {
            for (int i = 0, rangeCount = this.rangeCount; i < rangeCount; ++i) {
                this.wins[i] = this.wins[i] + resultToAdd.wins[i];
            }
            for (int i = 0, rangeCount = this.rangeCount; i < rangeCount; ++i) {
                this.splits[i] = this.splits[i] + resultToAdd.splits[i];
            }
            for (int i = 0, rangeCount = this.rangeCount; i < rangeCount; ++i) {
                this.potShares[i] = this.potShares[i] + resultToAdd.potShares[i];
            }
            for (int i = 0, rangeCount = this.rangeCount; i < rangeCount; ++i) {
                for (int k = 0; k < HAND_CLASS_COUNT; ++k) {
                    this.handValues[i][k] = this.handValues[i][k] + resultToAdd.handValues[i][k];
                }
            }
            this.iterations += resultToAdd.iterations;
        }
    }

    /**
     * Pot shares are fractions. A round split three ways adds one third to each tied range, so a
     * range's share total can be lower than its split count.
     */
    public final void addPotShares(@NotNull double[] partialPots) {
        for (int i = 0, rangeCount = this.rangeCount; i < rangeCount; ++i) {
            this.potShares[i] = this.potShares[i] + partialPots[i];
        }
    }

    public final void addSplits(@NotNull long[] splits) {
        for (int i = 0, rangeCount = this.rangeCount; i < rangeCount; ++i) {
            this.splits[i] = this.splits[i] + splits[i];
        }
    }

    public final void addWins(@NotNull long[] wins) {
        for (int i = 0, rangeCount = this.rangeCount; i < rangeCount; ++i) {
            this.wins[i] = this.wins[i] + wins[i];
        }
    }

    /**
     * The getters return the live arrays, not copies, so writes through them change this result.
     * SimulationTask fills a new result this way.
     */
    @NotNull
    public final int[][] getHandValues() {
        return this.handValues;
    }

    @NotNull
    public final HandResult getRangeStats(int rangeIndex) {
        // Pairs one range's counts with the round total shared by all ranges, and hands over that
        // range's hand-class row itself.
        return new HandResult(this.wins[rangeIndex], this.splits[rangeIndex], this.potShares[rangeIndex], this.iterations, this.handValues[rangeIndex]);
    }

    @NotNull
    public final double[] getPotShares() {
        return this.potShares;
    }

    @NotNull
    public final long[] getSplits() {
        return this.splits;
    }

    public final long getIterations() {
        return this.iterations;
    }

    @NotNull
    public final long[] getWins() {
        return this.wins;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
