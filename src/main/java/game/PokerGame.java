package game;

import java.util.concurrent.atomic.AtomicInteger;

import poker.enumerator.HandEnumerator;
import poker.simulation.SimulationResult;

/**
 * A game's odds: the result of the last calculation, one row per player, and the seat whose
 * calculation is current.
 */
public abstract class PokerGame {
    private final AtomicInteger activeHeroSeat = new AtomicInteger();
    private SimulationResult oddsResult;

    /** Players with a row in the results. */
    public abstract int getPlayerCount();

    public final AtomicInteger getActiveHeroSeat() {
        return activeHeroSeat;
    }

    public final SimulationResult getOddsResult() {
        return oddsResult;
    }

    /**
     * Keeps the totals of total deals as the odds result, which a simulation then merges its
     * batches into.
     */
    public final void setResults(long total, long[] wins, long[] ties, double[] shares, int[][] rankTables, int players) {
        SimulationResult result = new SimulationResult(players, total);
        result.addWins(wins);
        result.addSplits(ties);
        result.addPotShares(shares);
        result.addHandValues(rankTables);
        oddsResult = result;
    }

    // Kotlin default arguments: bits 1 to 5 of mask give zero totals for getPlayerCount() players.
    public static void setResults$default(PokerGame game, int total, long[] wins, long[] ties, double[] shares, int[][] rankTables, int players, int mask, Object marker) {
        if ((mask & 32) != 0) {
            players = game.getPlayerCount();
        }
        if ((mask & 2) != 0) {
            wins = new long[players];
        }
        if ((mask & 4) != 0) {
            ties = new long[players];
        }
        if ((mask & 8) != 0) {
            shares = new double[players];
        }
        if ((mask & 16) != 0) {
            rankTables = new int[players][HandEnumerator.HandRank.values().length];
        }
        game.setResults(total, wins, ties, shares, rankTables, players);
    }
}
