package poker.simulation;

import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

import cards.CardSet;
import cards.CardUtils;
import errors.OddsException;
import logging.Logger2;
import poker.enumerator.HandEnumerator.HandRank;
import poker.simulation.HandRangeTable.HandIterator;

/**
 * Estimates the equity of the hand ranges of a {@link SimulationRequest}
 * by running repeated simulation rounds and reporting each batch to a
 * {@link SimulationListener}.
 */
public final class SimulationTask implements Callable<SimulationResult> {

    private final Random random;
    private final SimulationRequest config;
    /**
     * Totals persist across runSimulation calls, because call() zeroes them before each batch and
     * runSimulation does not.
     */
    private final long[] wins;
    private final long[] splits;
    private final double[] potShares;
    private final int rangeCount;
    /**
     * Scores of the current round are kept so the tied hands can be found once the maximum is
     * known. The array is reused every round.
     */
    private final int[] handScores;
    private SimulationListener listener;

    public SimulationTask(@NotNull SimulationRequest input) {

        random = new Random();
        config = input;
        // All arrays are sized from this request. runSimulation indexes them by this rangeCount,
        // so any request passed to it must have the same number of ranges.
        rangeCount = input.getHandRanges().length;
        wins = new long[rangeCount];
        splits = new long[rangeCount];
        potShares = new double[rangeCount];
        handScores = new int[rangeCount];
    }

    /**
     * Assigns exclusive cards to all hand ranges for one iteration.
     * <p>
     * Iterates over the provided {@link HandIterator} until it finds a
     * combination of hands (one per range) that does not conflict with
     * the already used cards or with each other.
     * <p>
     * Afterwards the cards stored in {@code currentCards} are drawn from the
     * deck, whether or not a valid combination was found.
     *
     * @param iterator     iterator providing hand combinations per range
     * @param handRanges   all hand ranges
     * @param deckCopy     mutable deck used for card removal
     * @param currentHands output array for assigned hand masks (per range index)
     * @param usedMask     bitmask of cards already used (board + dead)
     * @param currentCards temporary per-range card storage
     * @param handRangeIds mapping from range index to handRangeId
     * @return {@code true} if a valid combination was found,
     * {@code false} otherwise
     */
    private boolean assignCards(@NotNull HandIterator iterator,
                                @NotNull HandRange[] handRanges,
                                @NotNull Deck deckCopy,
                                long[] currentHands,
                                long usedMask,
                                @NotNull int[][] currentCards,
                                @NotNull int[] handRangeIds) {
        // Iterator elements are consumed until one fits, so a single round can use up several
        // elements, or all that remain.
        int rangeCount = handRangeIds.length;
        boolean validAssignment = false;
        handLoop:
        while (iterator.hasMoreElements()) {
            int[] handIndices = iterator.nextElement();
            // This starts from the board and dead cards. Each accepted hand adds its two bits, so
            // later ranges in the same combination cannot reuse them.
            long candidateMask = usedMask;
            for (int i = 0; i < rangeCount; ++i) {
                HandRange handRange = handRanges[handRangeIds[i]];
                HandRangeTable rangeTable = handRange == null ? null : handRange.getRangeCombos();
                int handIndex = handIndices[i];
                long handMask = rangeTable.getFirstWeights()[handIndex] | rangeTable.getSecondWeights()[handIndex];
                // disallow shared cards
                if ((handMask & candidateMask) != 0L) { continue handLoop; }
                currentCards[i][0] = rangeTable.getFirstCardIds()[handIndex];
                currentCards[i][1] = rangeTable.getSecondCardIds()[handIndex];
                candidateMask |= handMask;
                currentHands[handRangeIds[i]] = handMask;
            }
            validAssignment = true;
            break;
        }
        // remove the assigned cards from the deck
        for (int i = 0; i < rangeCount; ++i) {
            deckCopy.drawCard(currentCards[i][0]);
            deckCopy.drawCard(currentCards[i][1]);
        }
        return validAssignment;
    }

    @NotNull
    public final SimulationResult runSimulation(@NotNull SimulationRequest input) throws OddsException {
        int[] handRangeIds;
        List<Integer> rangeHandIds = input.getRangeHandIds();
        handRangeIds = new int[rangeHandIds.size()];
        int handRangeIdsSize = rangeHandIds.size();
        for (int i = 0; i < handRangeIdsSize; i++) {
            handRangeIds[i] = rangeHandIds.get(i);
        }
        int[] randomHandRangeIds;
        List<Integer> randomHandIds = input.getRandomHandIds();
        randomHandRangeIds = new int[randomHandIds.size()];
        int randomHandRangeIdsSize = randomHandIds.size();
        for (int i = 0; i < randomHandRangeIdsSize; i++) {
            randomHandRangeIds[i] = randomHandIds.get(i);
        }
        Deck deckCopy = input.getQuickDeck();

        // This array is written in place each round. Slots of ranges in neither id list keep the
        // values the request supplied.
        long[] currentHands = input.getCurrentHandsValue();
        HandRange[] handRanges = input.getHandRanges();
        // setup hand value bookkeeping
        int[][] handValues = new int[rangeCount][];
        for (int i = 0; i < rangeCount; ++i) {
            handValues[i] = new int[HandRank.values().length];
        }
        CardSet staticBoard = input.getStaticBoard();
        CardSet staticDeadCards = input.getStaticDead();
        // pre-compute the static card masks
        long boardMask = CardUtils.cardSetMask(staticBoard);
        long deadMask = CardUtils.cardSetMask(staticDeadCards);
        int boardSize = staticBoard.size();
        long staticDeadAndBoardMask = boardMask | deadMask;
        // The count is taken before any draw, so restoring it after each round returns every drawn
        // card to play.
        int originalDeckSize = deckCopy.getRemaining();
        int[][] currentCards = new int[handRangeIds.length][];
        for (int i = 0; i < currentCards.length; i++) {
            currentCards[i] = new int[2];
        }
        // the iterator is empty, exhaustive or random depending on the ranges
        HandIterator iterator = HandRangeTable.HandIteratorFactory.INSTANCE.create(handRanges, handRangeIds, input.getBatchSize());
        /*
         1. Generate a card hand from each range.
         2. Filter out any card hands that contain cards that are already taken
         */
        int totalRounds = 0;
        while (iterator.hasMoreElements()) {
            // With no fixed ranges the assignment is skipped, and only the iterator's count limits
            // the rounds.
            if (!(handRangeIds.length != 0) || assignCards(iterator, handRanges, deckCopy, currentHands, staticDeadAndBoardMask, currentCards, handRangeIds)) {
                for (int i = 0; i < randomHandRangeIds.length; i++) {
                    int rangeId = randomHandRangeIds[i];
                    // Random ranges are sampled after the fixed ones, so they come from a deck
                    // that already lacks the fixed hands.
                    currentHands[rangeId] = DeckSampler.INSTANCE.sampleCards(handRanges[rangeId], deckCopy, random);
                }
                // randomize the rest of the board
                long randomizedBoard = boardMask;
                // This draws 5 - boardSize cards: a 3-card flop gets 2 random cards and a full
                // board gets none.
                for (int i = boardSize; i < 5; ++i) {
                    long card = deckCopy.drawRandomCard();
                    randomizedBoard |= card;
                }
                // evaluate each range's hand together with the board
                int highestValue = 0;
                int indexOfHighest = 0;
                int highIndexCount = 0;
                for (int i = 0; i < rangeCount; ++i) {
                    int val = CardUtils.evaluate(currentHands[i] | randomizedBoard, handValues[i]);
                    handScores[i] = val;
                    if (val > highestValue) { // highest
                        highestValue = val;
                        indexOfHighest = i;
                        highIndexCount = 0;
                    } else if (val == highestValue) { // split
                        ++highIndexCount;
                    }
                }
                // win or split
                if (highIndexCount == 0) {
                    // Only an outright winner counts in wins. Tied hands get a split and a
                    // fractional pot share instead.
                    ++wins[indexOfHighest];
                } else { // share the pot among the tied hands
                    // In the 7, 9, 9 example this makes 2, so indexes 1 and 2 each get 0.5 of the
                    // pot and one split.
                    ++highIndexCount; // including the top one...
                    double splitPotShare = 1D / (double) highIndexCount;
                    int itCount = 0;
                    // The scan stops once every tied hand is credited, so it never passes the last
                    // one.
                    while (highIndexCount > 0) {
                        if (handScores[itCount] == highestValue) {
                            potShares[itCount] += splitPotShare;
                            ++splits[itCount];
                            --highIndexCount;
                        }
                        ++itCount;
                    }
                }
                ++totalRounds; // count completed rounds
            } // else no hands to match
            // restore the deck for the next round
            deckCopy.restore(originalDeckSize);
        }
        if (totalRounds == 0) throw new OddsException(null);
        SimulationResult result = new SimulationResult(rangeCount, totalRounds);
        for (int i = 0; i < rangeCount; ++i) {
            result.getWins()[i] = wins[i];
            result.getPotShares()[i] = potShares[i];
            result.getSplits()[i] = splits[i];
            // handValues is local to this call, so each result holds only this batch's hand
            // classes. wins, splits and potShares carry over unless call() zeroes them.
            for (int k = 0, HAND_CLASS_COUNT = HandRank.values().length; k < HAND_CLASS_COUNT; ++k) {
                result.getHandValues()[i][k] = handValues[i][k];
            }
        }
        return result;
    }

    @Override
    public SimulationResult call() throws OddsException {
        try {
            if (this.config.getTaskIndex() == 0) {
                Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
            }
            int statIndex = 0;
            // statIndex grows by the batch size with each batch, so with batch size 0 only interruption
            // ends the loop. Trial count 6 and batch size 3 give batches at 0, 3 and 6, three in
            // all.
            while (!Thread.currentThread().isInterrupted() && statIndex <= this.config.getTrialCount()) {
                for (int i = 0, rangeCount = this.config.getHandRanges().length; i < rangeCount; ++i) {
                    this.wins[i] = (long) 0;
                    this.splits[i] = (long) 0;
                    this.potShares[i] = 0.0;
                }
                SimulationResult result = this.runSimulation(this.config);
                // The listener is read once into a local, so the null check and the call see the
                // same listener.
                SimulationListener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onResult(result);
                }
                statIndex += this.config.getBatchSize();
                Thread.yield();
            }
            return null;
        } catch (OddsException e) {
            SimulationListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onError();
            }
            throw e;
        } catch (Throwable e) {
            // Any other failure is logged and ends the task with it, so whoever waits on the task
            // learns of it; the listener is not notified.
            Logger2.INSTANCE.logException(e);
            throw e;
        }
    }

    public final void setListener(@NotNull SimulationListener monteCarloSimulationListener) {
        this.listener = monteCarloSimulationListener;
    }

    public interface SimulationListener {

        void onResult(@NotNull SimulationResult simulationResult);

        void onError();
    }
}
