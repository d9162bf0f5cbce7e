/*
 * Integer codes for the poker hand categories, numbered so that a larger code means a stronger
 * hand; for example flush (5) beats straight (4).
 */
package labels;

/**
 * Label codes of the hand categories, weakest first.
 */
public final class HandLabels {
    public static final int noPair = 0;
    public static final int pair = 1;
    public static final int twoPair = 2;
    public static final int threeOfAKind = 3;
    public static final int straight = 4;
    public static final int flush = 5;
    public static final int fullHouse = 6;
    public static final int fourOfAKind = 7;
    public static final int straightFlush = 8;
    public static final int royalStraightFlush = 9;

    private HandLabels() {
    }
}
