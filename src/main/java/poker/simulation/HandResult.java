/*
 * Holds one seat's counts and turns each of them into a percentage of total.
 */
package poker.simulation;

import java.util.ArrayList;
import java.util.List;

public final class HandResult {
    private final long total;
    private final int[] handValues;

    private final long wins;
    private final long ties;
    private final double score;

    public HandResult(long wins, long ties, double score, long total, int[] finalHandValues) {
        super();
        this.wins = wins;
        this.ties = ties;
        this.score = score;
        this.total = total;
        this.handValues = finalHandValues;
    }

    public final double getEquityPercent() {
        // For example, wins 600, score 50 and total 1000 give 65.0. A total of 0 gives NaN or
        // infinity from double division.
        return ((double) wins + score) * 100.0 / (double) total;
    }
    public final double getWinPercent() {
        return (double) wins * 100.0 / (double) total;
    }
    public final double getScorePercent() {
        return score * 100.0 / (double) total;
    }

    public final double getTiePercent() {
        return (double) ties * 100.0 / (double) total;
    }


    /**
     * Each rank count becomes a percentage of total, in the same order as handValues, which is
     * HandRank ordinal order.
     */
    public final List<Double> getHandPercents() {
        int[] handValues = this.handValues;
        ArrayList<Double> percents = new ArrayList<>(handValues.length);

        for (int value : handValues) {
            percents.add((value * 100.0) / (double) this.total);
        }
        return percents;
    }
}
