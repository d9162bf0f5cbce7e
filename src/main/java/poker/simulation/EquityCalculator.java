/*
 * Computes showdown statistics for a HoldemGame by splitting the enumeration across one
 * HandEnumerator thread per available processor. Each enumerator gets its own index, the thread
 * count, the game's deck, the player hands, the random opponent count and the known board cards.
 * All threads are started before any is joined, so they run concurrently. After every join, the
 * per-seat win, tie, share and per-rank counters are summed. The sums are written back with the
 * total outcome count through setResults.
 */
package poker.simulation;

import app.odds.Card;
import cards.CardSet;

import game.HoldemGame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import poker.enumerator.HandEnumerator;

public final class EquityCalculator {
    /**
     * This is n! / (k!(n-k)!) computed in doubles. For example, choose(5,2) is 120 / (2*6) = 10.
     */
    private final double choose(int n, int k) {
        return this.factorial((double)n) / (this.factorial((double)k) * this.factorial((double)(n - k)));
    }

    private final double factorial(double n)  {
        // Recursion stops at n <= 1, so factorial(0), factorial(1) and any negative input all
        // return 1.
        return n > 1.0 ? this.factorial(n - 1.0) * n : 1.0;
    }

    /**
     * Counts the board completions left in the deck after the opponents' cards are removed. With
     * opponents, this is multiplied by choose(deck, 2·opp)·(2·opp)!/2^opp. For example, with a
     * 48-card deck, one opponent and no board: choose(46,5) = 1,370,754, times 1128·2/2 = 1128,
     * gives 1,546,210,512.
     */
    private final double countOutcomes(CardSet deck, int opponentCount, CardSet knownCards){
        double result = this.choose(deck.size() - opponentCount * 2, 5 - knownCards.size());
        return opponentCount > 0 ? result * (this.choose(deck.size(), opponentCount * 2) * this.factorial((double)(opponentCount * 2)) / (double)(1 << opponentCount)) : result;
    }

    public final void calculateEquity(HoldemGame holdemGame) {
        try {
            CardSet knownCards = new CardSet();

            for (Card card : holdemGame.getBoardCards())
                knownCards.add(card);

            double totalOutcomes = countOutcomes(holdemGame.getDeck(), holdemGame.getRandomOpponentCount(), knownCards);

            int cores = CoreInfo.getProcessorCount();
            Iterable<Integer> threadIndices = RangesKt.until(0, cores);
            // The initial capacity is the size of the 0..cores range.
            List<HandEnumerator> enumerators = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threadIndices, 10));
            Iterator<Integer> indexIterator = threadIndices.iterator();

            while (indexIterator.hasNext()) {
                // The cast holds because the iterator of the Kotlin range returned by until is an
                // IntIterator.
                int i = ((IntIterator) indexIterator).nextInt();

                HandEnumerator enumerator = new HandEnumerator(i, cores, holdemGame.getDeck(), holdemGame.getPlayerHands().toArray(new CardSet[0]), holdemGame.getRandomOpponentCount(), knownCards);

                // Each enumerator is started as soon as it is built, before the next one is
                // created.
                enumerator.start();
                enumerators.add(enumerator);
            }

            // Every counter is read only after all threads have been joined. Reading earlier would
            // see partial sums.
            for (HandEnumerator enumerator : enumerators) {
                enumerator.join();
            }

            // Each seat slot counts either an explicit hand or a random opponent. Each
            // enumerator's arrays must be at least this long.
            int length = holdemGame.getPlayerHands().size() + holdemGame.getRandomOpponentCount();
            long[] wins = new long[length];
            long[] ties = new long[length];
            double[] shares = new double[length];
            int[][] rankTables = new int[length][];

            for(int i = 0; i < length; ++i) {
                // Each seat gets one counter per HandRank value, indexed by ordinal.
                rankTables[i] = new int[HandEnumerator.HandRank.values().length];
            }

            for (HandEnumerator enumerator : enumerators) {
                Iterator<Integer> playerIterator = RangesKt.until(0, length).iterator();
                while (playerIterator.hasNext()) {
                    int index = ((IntIterator) playerIterator).nextInt();
                    wins[index] += enumerator.getWinCounts()[index];
                    ties[index] += enumerator.getTieCounts()[index];
                    shares[index] += enumerator.getShares()[index];

                    HandEnumerator.HandRank[] ranks = HandEnumerator.HandRank.values();
                    for (int rank = 0; rank < ranks.length; ++rank) {
                        rankTables[index][rank] += enumerator.getRankTables()[index][rank];
                    }
                }
            }

            // totalOutcomes is narrowed to long, so values above Integer.MAX_VALUE are kept whole.
            holdemGame.setResults((long)totalOutcomes, wins, ties, shares, rankTables, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException from join) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown as it
        // is. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
