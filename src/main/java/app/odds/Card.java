package app.odds;

/**
 * The engine card: one shared instance per rank and suit, so equality is identity. hashCode is the
 * card id rank * 4 + suit that the simulation Deck and HandRangeTable use.
 */
public final class Card {

    public enum Rank {
        TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, JACK, QUEEN, KING, ACE
    }

    /**
     * In the order of app.cards.Suit's index: clubs 0, diamonds 1, hearts 2, spades 3.
     */
    public enum Suit {
        CLUBS, DIAMONDS, HEARTS, SPADES
    }

    private static final Card[] cards = new Card[52];

    static {
        for (Rank rank : Rank.values()) {
            for (Suit suit : Suit.values()) {
                cards[rank.ordinal() * 4 + suit.ordinal()] = new Card(rank, suit);
            }
        }
    }

    private final Rank rank;
    private final Suit suit;

    private Card(Rank rank, Suit suit) {
        this.rank = rank;
        this.suit = suit;
    }

    public static Card of(Rank rank, Suit suit) {
        return cards[rank.ordinal() * 4 + suit.ordinal()];
    }

    public final Rank getRank() {
        return rank;
    }

    public final Suit getSuit() {
        return suit;
    }

    @Override
    public int hashCode() {
        return rank.ordinal() * 4 + suit.ordinal();
    }

    @Override
    public String toString() {
        return rank + " of " + suit;
    }
}
