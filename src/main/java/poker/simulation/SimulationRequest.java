/*
 * Bundles the inputs for one simulation task. Factory.create sorts seats by range type. EXACTLY
 * hands have both cards removed from a fresh Deck and their mask stored at their seat index.
 * RANDOM and EXACTLY_RANDOM seats go to randomHandIds, and EXACTLY_RANDOM also removes its fixed
 * card. RANGE_TYPE seats go to rangeHandIds. Burned and board cards are then removed from the deck
 * and collected into dead and board. Null entries in handRanges are skipped, so they keep a value
 * of 0 and get no id. The getters return the stored lists and arrays themselves.
 */
package poker.simulation;

import app.odds.Card;
import cards.CardSet;

import java.util.LinkedList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SimulationRequest {
    /**
     * Holds the seat indices whose hands are RANGE_TYPE.
     */
    private final List<Integer> rangeHandIds;
    /**
     * Holds the seat indices whose cards, in whole or in part, are still to be drawn.
     */
    private final List<Integer> randomHandIds;
    private final Deck quickDeck;
    /**
     * This array is indexed by seat. Only EXACTLY seats get a non-zero mask here.
     */
    private final long[] currentHandsValue;
    private final CardSet staticBoard;
    private final CardSet staticDead;
    private final HandRange[] handRanges;
    private final int trialCount;
    private final int batchSize;
    private final int taskIndex;


    public final List<Integer> getRangeHandIds() {
        return this.rangeHandIds;
    }

    public final List<Integer> getRandomHandIds() {
        return this.randomHandIds;
    }

    public final Deck getQuickDeck() {
        return this.quickDeck;
    }

    public final long[] getCurrentHandsValue() {
        return this.currentHandsValue;
    }

    public final CardSet getStaticBoard() {
        return this.staticBoard;
    }

    public final CardSet getStaticDead() {
        return this.staticDead;
    }

    public final HandRange[] getHandRanges() {
        return this.handRanges;
    }

    public final int getTrialCount() {
        return this.trialCount;
    }

    public final int getBatchSize() {
        return this.batchSize;
    }

    public final int getTaskIndex() {
        return this.taskIndex;
    }

    public SimulationRequest(List<Integer> rangeHandIds, List<Integer> randomHandIds, Deck quickDeck, long[] currentHandsValue, CardSet staticBoard, CardSet staticDead, HandRange[] handRanges, int trialCount, int batchSize, int taskIndex) {

        this.rangeHandIds = rangeHandIds;
        this.randomHandIds = randomHandIds;
        this.quickDeck = quickDeck;
        this.currentHandsValue = currentHandsValue;
        this.staticBoard = staticBoard;
        this.staticDead = staticDead;
        this.handRanges = handRanges;
        this.trialCount = trialCount;
        this.batchSize = batchSize;
        this.taskIndex = taskIndex;
    }

    public static final class Factory {
        /**
         * For example, seats [EXACTLY A♥K♥, RANDOM, RANGE_TYPE] give currentHandsValue [mask, 0,
         * 0], randomHandIds [1] and rangeHandIds [2], and the deck loses A♥ and K♥.
         */
        public final SimulationRequest create(HandRange[] handRanges, List<? extends Card> boardCards, List<? extends Card> burnedCards, int trialCount, int batchSize, int taskIndex) {
            int length = handRanges.length;
            long[] currentHandsValue = new long[length];

            LinkedList<Integer> randomHandIds = new LinkedList<>();
            LinkedList<Integer> rangeHandIds = new LinkedList<>();

            Deck quickDeck = new Deck();

            for (int i = 0; i < length; i++) {
                HandRange handRange = handRanges[i];
                if (handRange != null) {
                    RangeType rangeType = handRange.getType();
                    switch (rangeType) {
                        case EXACTLY:
                            Card[] cards = handRange.getCards();
                            // drawCard receives each card's hashCode as its key. Both exact cards
                            // are removed so that no other seat or board draw can take them.
                            quickDeck.drawCard(cards[0].hashCode());
                            cards = handRange.getCards();
                            quickDeck.drawCard(cards[1].hashCode());
                            currentHandsValue[i] = handRange.getCardMask();
                            break;
                        case RANDOM:
                            randomHandIds.add(i);
                            break;
                        case EXACTLY_RANDOM:
                            randomHandIds.add(i);
                            Card[] randomCards = handRange.getCards();
                            // Only cards[0] is removed here. The range's cardMask also carries
                            // that card for the seat.
                            quickDeck.drawCard(randomCards[0].hashCode());
                            break;
                        case RANGE_TYPE:
                            rangeHandIds.add(i);
                            break;
                        default:
                            // The present enum values all have branches. A newly added RangeType
                            // would reach this throw.
                            throw new NoWhenBranchMatchedException();
                    }
                }
            }

            CardSet board = new CardSet();
            CardSet dead = new CardSet();

            // Burned cards are removed first, then board cards. Neither can be dealt again, and
            // they are kept apart in dead and board.
            for(Card c : burnedCards) {
                quickDeck.drawCard(c.hashCode());
                dead.add(c);
            }

            for(Card c : boardCards) {
                quickDeck.drawCard(c.hashCode());
                board.add(c);
            }

            // trialCount, batchSize and taskIndex are passed through unchecked.
            return new SimulationRequest(rangeHandIds, randomHandIds, quickDeck, currentHandsValue, board, dead, handRanges, trialCount, batchSize, taskIndex);
        }

        private Factory() {
        }
    }

    public static final Factory factory = new Factory();
}
