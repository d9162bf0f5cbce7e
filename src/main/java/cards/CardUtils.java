package cards;

import app.odds.Card;

import poker.enumerator.HandEnumerator.HandRank;

/**
 * Card masks and the hand evaluator.
 * <p>
 * A mask has one bit per card: bit suit * 16 + rank, so each suit's 13 ranks sit in their own 16
 * bits. A score orders hands by strength: the category (HandEnumerator.HandRank) in bits 24 and
 * up, then the ranks that decide within it, highest first, four bits each from bit 16 down. The
 * ace-high straight flush scores exactly ROYAL_STRAIGHT_FLUSH's bits.
 */
public final class CardUtils {
    private static final int PAIR = HandRank.PAIR.bits, TWO_PAIR = HandRank.TWO_PAIR.bits,
            THREE_OF_A_KIND = HandRank.THREE_OF_A_KIND.bits, STRAIGHT = HandRank.STRAIGHT.bits,
            FLUSH = HandRank.FLUSH.bits, FULL_HOUSE = HandRank.FULL_HOUSE.bits,
            FOUR_OF_A_KIND = HandRank.FOUR_OF_A_KIND.bits, STRAIGHT_FLUSH = HandRank.STRAIGHT_FLUSH.bits;

    /** Per 13-bit rank set: number of ranks, highest rank (0 when empty), top of the best straight or -1. */
    private static final int[] rankCount = new int[1 << 13];
    private static final int[] highest = new int[1 << 13];
    private static final int[] straightTop = new int[1 << 13];

    static {
        for (int set = 0; set < 1 << 13; set++) {
            rankCount[set] = Integer.bitCount(set);
            highest[set] = set == 0 ? 0 : 31 - Integer.numberOfLeadingZeros(set);
            straightTop[set] = -1;
            for (int top = 12; top >= 4; top--) {
                if ((set >> (top - 4) & 0x1f) == 0x1f) {
                    straightTop[set] = top;
                    break;
                }
            }
            // ace, two, three, four, five: the five-high straight
            if (straightTop[set] < 0 && (set & 0x100f) == 0x100f) {
                straightTop[set] = 3;
            }
        }
    }

    private CardUtils() {
    }

    public static long mask(Card card) {
        return 1L << (card.getSuit().ordinal() * 16 + card.getRank().ordinal());
    }

    public static long cardMask(Card card) {
        return mask(card);
    }

    public static long toMask(Card card) {
        return mask(card);
    }

    public static long setMask(CardSet cards) {
        long mask = 0L;
        for (Card card : cards) {
            mask |= mask(card);
        }
        return mask;
    }

    public static long cardSetMask(CardSet cards) {
        return setMask(cards);
    }

    public static int evaluate(long cards, int[] rankTable) {
        return score(cards, rankTable);
    }

    /**
     * Scores the best five-card hand among the cards and counts its category in rankTable (one
     * column per HandRank index, the royal flush in its own column 9).
     */
    public static int score(long cards, int[] rankTable) {
        int clubs = (int) cards & 0x1fff;
        int diamonds = (int) (cards >>> 16) & 0x1fff;
        int hearts = (int) (cards >>> 32) & 0x1fff;
        int spades = (int) (cards >>> 48) & 0x1fff;
        int ranks = clubs | diamonds | hearts | spades;
        // ranks held at least twice, at least three times, four times
        int twice = (clubs & diamonds) | (hearts & spades) | ((clubs | diamonds) & (hearts | spades));
        int thrice = (clubs & diamonds & (hearts | spades)) | (hearts & spades & (clubs | diamonds));
        int quads = clubs & diamonds & hearts & spades;
        int flush = rankCount[clubs] >= 5 ? clubs : rankCount[diamonds] >= 5 ? diamonds
                : rankCount[hearts] >= 5 ? hearts : rankCount[spades] >= 5 ? spades : 0;
        int value;
        if (flush != 0 && straightTop[flush] >= 0) {
            value = STRAIGHT_FLUSH | straightTop[flush] << 16;
        } else if (quads != 0) {
            int quad = highest[quads];
            value = FOUR_OF_A_KIND | quad << 16 | highest[ranks & ~(1 << quad)] << 12;
        } else if (thrice != 0 && rankCount[twice] >= 2) {
            int trips = highest[thrice];
            value = FULL_HOUSE | trips << 16 | highest[twice & ~(1 << trips)] << 12;
        } else if (flush != 0) {
            value = FLUSH | top(flush, 5, 16);
        } else if (straightTop[ranks] >= 0) {
            value = STRAIGHT | straightTop[ranks] << 16;
        } else if (thrice != 0) {
            int trips = highest[thrice];
            value = THREE_OF_A_KIND | trips << 16 | top(ranks & ~(1 << trips), 2, 12);
        } else if (rankCount[twice] >= 2) {
            int high = highest[twice];
            int low = highest[twice & ~(1 << high)];
            value = TWO_PAIR | high << 16 | low << 12 | highest[ranks & ~(1 << high | 1 << low)] << 8;
        } else if (twice != 0) {
            int pair = highest[twice];
            value = PAIR | pair << 16 | top(ranks & ~(1 << pair), 3, 12);
        } else {
            value = top(ranks, 5, 16);
        }
        int category = value >>> 24;
        rankTable[value == HandRank.ROYAL_STRAIGHT_FLUSH.bits ? HandRank.ROYAL_STRAIGHT_FLUSH.index : category]++;
        return value;
    }

    /** The count highest ranks of the set, four bits each, the first at bit shift. */
    private static int top(int set, int count, int shift) {
        int value = 0;
        for (; count > 0 && set != 0; count--, shift -= 4) {
            int rank = highest[set];
            value |= rank << shift;
            set &= ~(1 << rank);
        }
        return value;
    }
}
