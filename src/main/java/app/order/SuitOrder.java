package app.order;

/**
 * Sort positions of the suits, in the order of the detector's card table: hearts, diamonds, clubs,
 * spades.
 */
public final class SuitOrder {
    public static final int heart = 0;
    public static final int diamond = 1;
    public static final int club = 2;
    public static final int spade = 3;

    private SuitOrder() {
    }
}
