package poker.enumerator;

import app.odds.Card;
import cards.CardSet;
import cards.CardUtils;
import labels.HandLabels;

/**
 * Thread that enumerates board deals and tallies wins, ties and split-pot
 * shares for each hand.
 */
public final class HandEnumerator extends Thread {

    /**
     * Hand ranks in order from weakest hand to strongest.
     */
    public static enum HandRank {
        NO_PAIR(0, 0, HandLabels.noPair),
        /**
         * Base bits sit at bit 24 and above, so the rank decides any score comparison before the
         * lower bits do.
         */
        PAIR(1 << 24, 1, HandLabels.pair),
        TWO_PAIR(2 << 24, 2, HandLabels.twoPair),
        THREE_OF_A_KIND(3 << 24, 3, HandLabels.threeOfAKind),
        STRAIGHT(4 << 24, 4, HandLabels.straight),
        FLUSH(5 << 24, 5, HandLabels.flush),
        FULL_HOUSE(6 << 24, 6, HandLabels.fullHouse),
        FOUR_OF_A_KIND(7 << 24, 7, HandLabels.fourOfAKind),
        STRAIGHT_FLUSH(8 << 24, 8, HandLabels.straightFlush),
        /**
         * Shares STRAIGHT_FLUSH's base bits and adds 0xc in bits 16 and up, so it still orders
         * above every other straight flush base.
         */
        ROYAL_STRAIGHT_FLUSH(8 << 24 | 0xc << 16, 9, HandLabels.royalStraightFlush);

        /** Base score bits of the rank */
        public final int bits;

        /** Index for the rank */
        public final int index;
        
        /** Label code for the rank */
        public final int code;

        /**
         * index matches the declaration position, which run relies on when it scans values()
         * against rankTables columns.
         */
        HandRank(int bits, int index, int code) {
            this.bits = bits;
            this.index = index;
            this.code = code;
        }
    }

    /** Masks for each card in the remaining deck */
    private final long[] cardMasks;

    /** Flags for cards taken by the board being enumerated */
    private final boolean[] used;

    /** Used to spread work to multiple threads */
    private final int startIndex;

    /** Step between loop counts; larger for more threads */
    private final int stride;

    /** Number of hands, including the ones dealt at random */
    private final int handCount;

    /** Bitmasks of the hands */
    private final long[] handMasks;

    /** Number of hands dealt at random from the deck */
    private final int randomHandCount;

    /** Number of known board cards */
    private final int knownBoardCount;

    /** Bitmask for the known board cards */
    private final long boardMask;

    /** Win counts by hand */
    private final long[] winCounts;

    /** Tie frequencies */
    private final long[] tieCounts;

    /** Split-pot shares by hand */
    private final double[] shares;

    /** Temps for hand scores */
    private final int[] handScores;

    /** Best-hand classifications */
    private final HandRank[] bestRanks;

    /** Stopping points for deal loops and slots of the randomly dealt hands */
    private final int limit1, limit2, limit3, limit4, limit5, firstSlot, secondSlot;

    /** Rank counts for each hand */
    private final int[][] rankTables;

    /** Card variables for the loops */
    private long card1, card2, card3, card4, card5;

    /**
     * Constructor
     *
     * @param startIndex initial loop count; used to split enumerations across
     * multiple threads
     * @param stride spacing between loop counts; larger for more threads
     * @param remainingCards cards available to be dealt
     * @param hands the known hands
     * @param randomHandCount number of hands to deal at random from the deck
     * @param boardCards known board cards
     */
    public HandEnumerator(int startIndex, int stride, CardSet remainingCards, CardSet[] hands, int randomHandCount, CardSet boardCards) {

        // The thread name carries startIndex so each worker can be told apart.
        super("Enumerator" + startIndex);

        this.startIndex = startIndex;
        this.stride = stride;

        // masks of the remaining deck
        int cardCount = remainingCards.size();
        cardMasks = new long[cardCount];
        used = new boolean[cardCount];
        int index = 0;
        // Masks are stored in the set's iteration order; the loop indexes refer to these
        // positions.
        for (Card card : remainingCards) {
            cardMasks[index++] = CardUtils.mask(card);
        }

        // The known hands come first in handMasks; the random-hand slots are written during
        // enumeration.
        handCount = hands.length + randomHandCount;
        handMasks = new long[handCount];
        index = 0;
        for (CardSet hand : hands) {
            handMasks[index++] = CardUtils.setMask(hand);
        }

        this.randomHandCount = randomHandCount;
        knownBoardCount = boardCards.size();
        boardMask = CardUtils.setMask(boardCards);
        winCounts = new long[handCount];
        tieCounts = new long[handCount];
        shares = new double[handCount];
        handScores = new int[handCount];
        bestRanks = new HandRank[handCount];
        // Each limit leaves room for the deeper loops: with 48 cards the first card stops at index
        // 43 and the fifth at 47.
        limit1 = cardCount - 5;
        limit2 = cardCount - 4;
        limit3 = cardCount - 3;
        limit4 = cardCount - 2;
        limit5 = cardCount - 1;
        // Random hands fill the slots after the known hands; firstSlot equals the number of known
        // hands.
        firstSlot = handCount - randomHandCount;
        secondSlot = firstSlot + 1;
        // One row per hand with a column per HandRank index, passed to CardUtils.score on every
        // evaluation.
        rankTables = new int[handCount][HandRank.values().length];
    }

    /**
     * Enumerates all five-card boards for exactly two hands.
     */
    private void enumerateTwoHands() {

        int winCount = 0;
        int tieCount = 0;
        int dealCount = 0;

        // Only this outer loop steps by stride: a thread with startIndex t covers outer cards t, t
        // + stride, and so on, so threads sharing one stride and distinct start indexes cover
        // disjoint boards.
        for (int i = startIndex; i <= limit1; i += stride) {
            card1 = cardMasks[i];
            // Each inner index starts above the one before, so every five-card board is dealt once
            // regardless of card order.
            for (int j = i + 1; j <= limit2; j++) {
                card2 = card1 | cardMasks[j];
                for (int k = j + 1; k <= limit3; k++) {
                    card3 = card2 | cardMasks[k];
                    for (int l = k + 1; l <= limit4; l++) {
                        card4 = card3 | cardMasks[l];
                        for (int m = l + 1; m <= limit5; m++) {
                            card5 = card4 | cardMasks[m];
                            int scoreA = CardUtils.score(card5 | handMasks[0], rankTables[0]);
                            int scoreB = CardUtils.score(card5 | handMasks[1], rankTables[1]);
                            dealCount++;
                            // A win for the first hand skips the tie check; whatever is neither a
                            // win nor a tie counts as a win for the second hand below.
                            if (scoreA > scoreB) {
                                winCount++;
                                continue;
                            }
                            if (scoreA == scoreB) {
                                tieCount++;
                            }
                        }
                    }
                }
            }
        }

        winCounts[0] = (long) winCount;
        // The second hand's wins are derived rather than counted, e.g. 1000 deals with 600
        // first-hand wins and 50 ties leave 350.
        winCounts[1] = dealCount - winCount - tieCount;
        tieCounts[0] = tieCounts[1] = tieCount;
        // Each tie splits the pot in two, so 50 ties give each hand 25.0 shares.
        shares[0] = shares[1] = 0.5 * tieCount;
    }

    /**
     * Enumerates the missing board cards and, for each board, the hands dealt
     * at random from the rest of the deck.
     */
    private void enumerateWithRandomHands() {
        switch (knownBoardCount) {
            case 0: {
                // deal all five board cards
                for (int i = startIndex; i <= limit1; i += stride) {
                    // Flags are set before descending and cleared on the way out, so
                    // dealRandomHands skips exactly the cards on the current board and every
                    // flag is false again when the loops end.
                    used[i] = true;
                    card1 = cardMasks[i];
                    for (int j = i + 1; j <= limit2; j++) {
                        used[j] = true;
                        card2 = card1 | cardMasks[j];
                        for (int k = j + 1; k <= limit3; k++) {
                            used[k] = true;
                            card3 = card2 | cardMasks[k];
                            for (int l = k + 1; l <= limit4; l++) {
                                used[l] = true;
                                card4 = card3 | cardMasks[l];
                                for (int m = l + 1; m <= limit5; m++) {
                                    used[m] = true;
                                    card5 = card4 | cardMasks[m];
                                    dealRandomHands();
                                    used[m] = false;
                                }
                                used[l] = false;
                            }
                            used[k] = false;
                        }
                        used[j] = false;
                    }
                    used[i] = false;
                }
                break;
            }
            case 1: {
                // deal four board cards
                for (int i = startIndex; i <= limit2; i += stride) {
                    used[i] = true;
                    // With known board cards, the first dealt card is combined with boardMask, so
                    // card5 always ends up holding the full five-card board.
                    card2 = boardMask | cardMasks[i];
                    for (int j = i + 1; j <= limit3; j++) {
                        used[j] = true;
                        card3 = card2 | cardMasks[j];
                        for (int k = j + 1; k <= limit4; k++) {
                            used[k] = true;
                            card4 = card3 | cardMasks[k];
                            for (int l = k + 1; l <= limit5; l++) {
                                used[l] = true;
                                card5 = card4 | cardMasks[l];
                                dealRandomHands();
                                used[l] = false;
                            }
                            used[k] = false;
                        }
                        used[j] = false;
                    }
                    used[i] = false;
                }
                break;
            }
            case 2: {
                // deal three board cards
                for (int i = startIndex; i <= limit3; i += stride) {
                    used[i] = true;
                    card3 = boardMask | cardMasks[i];
                    for (int j = i + 1; j <= limit4; j++) {
                        used[j] = true;
                        card4 = card3 | cardMasks[j];
                        for (int k = j + 1; k <= limit5; k++) {
                            used[k] = true;
                            card5 = card4 | cardMasks[k];
                            dealRandomHands();
                            used[k] = false;
                        }
                        used[j] = false;
                    }
                    used[i] = false;
                }
                break;
            }
            case 3: {
                // deal two board cards
                for (int i = startIndex; i <= limit4; i += stride) {
                    used[i] = true;
                    card4 = boardMask | cardMasks[i];
                    for (int j = i + 1; j <= limit5; j++) {
                        used[j] = true;
                        card5 = card4 | cardMasks[j];
                        dealRandomHands();
                        used[j] = false;
                    }
                    used[i] = false;
                }
                break;
            }
            case 4: {
                // deal the last board card
                for (int i = startIndex; i <= limit5; i += stride) {
                    used[i] = true;
                    card5 = boardMask | cardMasks[i];
                    dealRandomHands();
                    used[i] = false;
                }
                break;
            }
            case 5:
                // the whole board is known: only the random hands are dealt
                if (startIndex == 0) {
                    card5 = boardMask;
                    dealRandomHands();
                }
                break;
        }
    }

    /**
     * Enumerates the missing board cards for the known hands and scores each
     * board.
     */
    private void enumerateKnownHands() {
        switch (knownBoardCount) {
            case 0:
                // no board cards known
                if (handCount == 2) {
                    enumerateTwoHands();
                } else {
                    for (int i = startIndex; i <= limit1; i += stride) {
                        card1 = cardMasks[i];
                        for (int j = i + 1; j <= limit2; j++) {
                            card2 = card1 | cardMasks[j];
                            for (int k = j + 1; k <= limit3; k++) {
                                card3 = card2 | cardMasks[k];
                                for (int l = k + 1; l <= limit4; l++) {
                                    card4 = card3 | cardMasks[l];
                                    for (int m = l + 1; m <= limit5; m++) {
                                        card5 = card4 | cardMasks[m];
                                        scoreDeal();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                // one board card known
                for (int i = startIndex; i <= limit2; i += stride) {
                    card2 = boardMask | cardMasks[i];
                    for (int j = i + 1; j <= limit3; j++) {
                        card3 = card2 | cardMasks[j];
                        for (int k = j + 1; k <= limit4; k++) {
                            card4 = card3 | cardMasks[k];
                            for (int l = k + 1; l <= limit5; l++) {
                                card5 = card4 | cardMasks[l];
                                scoreDeal();
                            }
                        }
                    }
                }
                break;
            case 2: {
                // two board cards known
                for (int i = startIndex; i <= limit3; i += stride) {
                    card3 = boardMask | cardMasks[i];
                    for (int j = i + 1; j <= limit4; j++) {
                        card4 = card3 | cardMasks[j];
                        for (int k = j + 1; k <= limit5; k++) {
                            card5 = card4 | cardMasks[k];
                            scoreDeal();
                        }
                    }
                }
                break;
            }
            case 3: {
                // three board cards known
                for (int i = startIndex; i <= limit4; i += stride) {
                    card4 = boardMask | cardMasks[i];
                    for (int j = i + 1; j <= limit5; j++) {
                        card5 = card4 | cardMasks[j];
                        scoreDeal();
                    }
                }
                break;
            }
            case 4:
                // four board cards known
                for (int i = startIndex; i <= limit5; i += stride) {
                    card5 = boardMask | cardMasks[i];
                    scoreDeal();
                }
                break;

            case 5:
                // showdown
                if (startIndex == 0) {
                    card5 = boardMask;
                    scoreDeal();
                }
                break;
        }
    }

    /**
     * Deals the random hands from the cards not used by the current board and
     * scores each deal.
     */
    private void dealRandomHands() {
        if (randomHandCount == 1) {
            // one random hand
            for (int j = 0; j <= limit4; j++) {
                if (used[j]) {
                    continue;
                }
                for (int k = j + 1; k <= limit5; k++) {
                    if (used[k]) {
                        continue;
                    }
                    handMasks[firstSlot] = cardMasks[j] | cardMasks[k];
                    scoreDeal();
                }
            }
        } else {
            // two random hands: every split of four cards into two hands
            for (int j = 0; j <= limit2; j++) {
                if (used[j]) {
                    continue;
                }
                for (int k = j + 1; k <= limit3; k++) {
                    if (used[k]) {
                        continue;
                    }
                    for (int l = k + 1; l <= limit4; l++) {
                        if (used[l]) {
                            continue;
                        }
                        for (int m = l + 1; m <= limit5; m++) {
                            if (used[m]) {
                                continue;
                            }
                            long handCard1 = cardMasks[j];
                            long handCard2 = cardMasks[k];
                            long handCard3 = cardMasks[l];
                            long handCard4 = cardMasks[m];
                            // The lowest card always goes to the first slot, so each pairing of
                            // the four cards is dealt once and the swapped slot assignment is not.
                            handMasks[firstSlot] = handCard1 | handCard2;
                            handMasks[secondSlot] = handCard3 | handCard4;
                            scoreDeal();
                            handMasks[firstSlot] = handCard1 | handCard3;
                            handMasks[secondSlot] = handCard2 | handCard4;
                            scoreDeal();
                            handMasks[firstSlot] = handCard1 | handCard4;
                            handMasks[secondSlot] = handCard2 | handCard3;
                            scoreDeal();
                        }
                    }
                }
            }
        }
    }

    /**
     * Two random hands are dealt in the three pairings of each four cards, while countOutcomes
     * counts the six ordered deals; doubling the counts once, after the enumeration, matches them.
     */
    private void doubleSplitCounts() {
        if (randomHandCount == 2) {
            for (int i = 0; i < handCount; i++) {
                winCounts[i] *= 2L;
                tieCounts[i] *= 2L;
                shares[i] *= 2.0;
                for (int k = 0; k < rankTables[i].length; k++) {
                    rankTables[i][k] *= 2;
                }
            }
        }
    }

    /**
     * Determines the winner, and updates the win, tie and share counters.
     */
    private void scoreDeal() {
        // splitCount counts the hands tying the best score seen so far, not counting the first; a
        // new best resets it.
        int bestScore = 0;
        int splitCount = 0;
        int bestHand = 0;
        for (int i = 0; i < handCount; i++) {
            int value = CardUtils.score(card5 | handMasks[i], rankTables[i]);
            handScores[i] = value;
            if (value > bestScore) {
                bestScore = value;
                splitCount = 0;
                bestHand = i;
                continue;
            }
            if (value == bestScore) {
                splitCount++;
            }
        }
        // With no tie, bestHand holds the index of the single best hand.
        if (splitCount == 0) {
            // count win for best hand
            winCounts[bestHand] += 1L;
            return;
        }

        // count split pot
        double share = 1.0 / ++splitCount;
        // The scan stops once every tied hand has been credited, so it never reads past the last
        // tied index.
        for (int i = 0; splitCount > 0; i++) {
            if (handScores[i] == bestScore) {
                shares[i] += share;
                tieCounts[i] += 1L;
                splitCount--;
            }
        }
    }

    /**
     * Returns the array itself, not a copy; the values are final only after run has returned.
     */
    public int[][] getRankTables() {
        return rankTables;
    }

    public double[] getShares() {
        return shares;
    }

    public long[] getTieCounts() {
        return tieCounts;
    }

    public long[] getWinCounts() {
        return winCounts;
    }

    @Override
    public final void run() {
        if (randomHandCount > 0) {
            enumerateWithRandomHands();
        } else {
            enumerateKnownHands();
        }
        doubleSplitCounts();
        // Rank tables are read only for a complete board, and only by the thread that scored the
        // showdown.
        if (knownBoardCount == 5 && startIndex == 0) {
            // showdown
            for (int i = 0; i < handCount; i++) {
                for (HandRank rank : HandRank.values()) {
                    if (rankTables[i][rank.index] > 0) {
                        bestRanks[i] = rank;
                        break;
                    }
                }
            }
        }
    }
}
