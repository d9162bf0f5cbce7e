package app.sharing;

import android.content.res.Resources;

import game.HoldemGame;
import kotlin.collections.IntIterator;
import app.odds.Card;
import cards.CardSet;
import poker.enumerator.HandEnumerator;
import presenter.BaseCalculatorPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This presenter sets up and calculates the odds for a set of poker hands using concurrent threads.
 *
 */
public final class DeferredOddsCalculator extends BaseCalculatorPresenter {

    /**
     * The constructor requires three objects: a resources object and two Scheduler objects.
     * It calls the super constructor of BaseCalculatorPresenter to initialize the presenter with these objects.
     *
     * @param resources      the resources object.
     * @param executorThread the Scheduler object used for background computation.
     * @param uiThread       the Scheduler object used for UI updates.
     */
    public DeferredOddsCalculator(Resources resources, io.reactivex.Scheduler executorThread, io.reactivex.Scheduler uiThread) {
        super(resources, executorThread, uiThread);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiThread, "uiThread");
    }


    /**
     * This method computes the odds for a set of poker hands using concurrent execution.
     *
     * @param game the parameter of type HoldemGame containing the hand data.
     * @throws InterruptedException if the thread is interrupted.
     */
    private void computeOdds(HoldemGame game) throws InterruptedException {
        // Only board cards go into the used set, so countOutcomes sees its size as the number of
        // known board cards.
        CardSet usedCardSet = new CardSet();
        List<Card> cards = game.getBoardCards();
        for (Card card : cards) {
            usedCardSet.addCard(card);
        }
        // Example: 48 cards left, one random opponent and an empty board give 1128 * 1,370,754 =
        // 1,546,210,512 outcomes.
        double totalOutcomes = countOutcomes(game.getDeck(), game.getRandomOpponentCount(), usedCardSet);
        ArrayList enumerators = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(kotlin.ranges.RangesKt.until(0, CoreCount.getProcessorCount()), 10));
        // Starts one HandEnumerator thread per processor. Each gets its own index and the total
        // count, and all share the same deck, hands and used set.
        Iterator<Integer> indexIterator = kotlin.ranges.RangesKt.until(0, CoreCount.getProcessorCount()).iterator();
        while (indexIterator.hasNext()) {
            int index = ((IntIterator) indexIterator).nextInt();
            HandEnumerator enumerator = new HandEnumerator(index, CoreCount.getProcessorCount(), game.getDeck(), game.getPlayerHands().toArray(new CardSet[0]), game.getRandomOpponentCount(), usedCardSet);
            enumerator.start();
            enumerators.add(enumerator);
        }
        // Every worker is joined before its counts are read, and join makes the worker's writes
        // visible here. An interrupt during join propagates out, so setResults is not called.
        Iterator<Thread> threadIterator = enumerators.iterator();
        while (threadIterator.hasNext()) {
            threadIterator.next().join();
        }
        // There is one slot per known hand plus one per random opponent. Each enumerator's result
        // arrays must be at least this long.
        int players = game.getPlayerHands().size() + game.getRandomOpponentCount();
        long[] winCounts = new long[players];
        long[] tieCounts = new long[players];
        double[] shares = new double[players];
        int[][] rankTables = new int[players][];
        for (int player = 0; player < players; player++) {
            rankTables[player] = new int[HandEnumerator.HandRank.values().length];
        }
        // Sums every worker's counts per player, including the rank tables cell by cell.
        for (HandEnumerator handEnumerator : (ArrayList<HandEnumerator>) enumerators) {
            Iterator<Integer> iterator = kotlin.ranges.RangesKt.until(0, players).iterator();
            while (iterator.hasNext()) {
                int player = ((IntIterator) iterator).nextInt();
                winCounts[player] = winCounts[player] + handEnumerator.getWinCounts()[player];
                tieCounts[player] = tieCounts[player] + handEnumerator.getTieCounts()[player];
                shares[player] = shares[player] + handEnumerator.getShares()[player];
                int rank = 0;
                for (HandEnumerator.HandRank handRank : HandEnumerator.HandRank.values()) {
                    rankTables[player][rank] = rankTables[player][rank] + handEnumerator.getRankTables()[player][rank];
                    rank++;
                }
            }
        }
        // The (long) cast drops any fraction; counts above Integer.MAX_VALUE are kept whole.
        game.setResults((long) totalOutcomes, winCounts, tieCounts, shares, rankTables, players);

    }

    /**
     * {@code combinations(int numerator, int denominator)}
     * <p>
     * Returns the number of combinations of numerator choose denominator.
     *
     * @param numerator   the total number of items in the set.
     * @param denominator the number of items to choose from the set.
     * @return the number of combinations of the set.
     */
    private double combinations(int numerator, int denominator) {
        // Computed with double factorials, so large inputs may carry rounding error. For example,
        // combinations(48, 5) = 1,712,304, and a denominator of 0 gives 1.
        return (factorial((double) numerator) / (factorial((double) denominator) * factorial((double) (numerator - denominator))));
    }


    @Override
    public io.reactivex.Completable buildCompletable(Object parameter) {
        return buildOdds((HoldemGame) parameter);
    }

    /**
     * {@code buildOdds(HoldemGame game)} is a function that takes a
     * HoldemGame object as input and returns a Completable object. This
     * function is responsible for building the odds of a poker game in a
     * separate thread.
     *
     * @param game the HoldemGame object that holds the game state needed to
     *                  calculate odds
     * @return a Completable object that represents the completion of the odds
     * building process
     */
    protected io.reactivex.Completable buildOdds(HoldemGame game) {
        // calculator and game are captured here so the static helpers below receive them
        // explicitly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(game, "game");
        DeferredOddsCalculator calculator = this;
        io.reactivex.Completable completable = io.reactivex.Completable.defer(() -> {
            return startCalculation(calculator, game);
        });

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "defer { Completable.from\u2026culateOdds(game) } }");
        return completable;

    }

    private static final io.reactivex.CompletableSource startCalculation(DeferredOddsCalculator calculator, HoldemGame game) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calculator, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(game, "$game");
        return io.reactivex.Completable.fromAction(() -> {
            runCalculation(calculator, game);
        });
    }

    private static final void runCalculation(DeferredOddsCalculator calculator, HoldemGame game) throws InterruptedException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calculator, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(game, "$game");
        calculator.computeOdds(game);
    }

    /**
     * Calculates the factorial of a given double value.
     *
     * @param d the input double value whose factorial needs to be calculated
     * @return the factorial of the input double value
     */
    private final double factorial(double d) {
        // Any value at or below 1, including 0 and negatives, returns 1. Recursion depth grows
        // with d.
        if (d > 1.0d) {
            return factorial(d - 1.0d) * d;
        }
        return 1.0d;
    }


    /**
     * Counts the possible outcomes: the ways to complete the board, multiplied by the
     * ways to deal hands to the random opponents when there are any.
     *
     * @param deck      the cards still available to deal
     * @param opponents the number of opponents with random hands
     * @param used      the known board cards
     * @return the number of possible outcomes
     */
    private final double countOutcomes(CardSet deck, int opponents, CardSet used) {
        // Each random opponent takes two cards out of the pool before the board is counted. The
        // board needs 5 - used.size() more cards, so a full board gives 1.
        int remainingCards = deck.size() - (opponents * 2);
        double boardCombinations = combinations(remainingCards, 5 - used.size());
        if (opponents > 0) {
            int dealtCards = opponents * 2;
            // This counts the ordered ways to deal 2k cards, divided by 2^k because card order
            // inside each hand does not matter. For k = 1 from 48 cards: 1128 * 2 / 2 = 1128.
            return ((combinations(deck.size(), dealtCards) * factorial((double) dealtCards)) / ((double) (1 << opponents))) * boardCombinations;
        }
        return boardCombinations;
    }

}
