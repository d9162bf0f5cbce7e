/*
 * Builds a seat's hole-card bits from a Deck by ORing card masks into a long.
 */
package poker.simulation;

import java.util.Random;

public final class DeckSampler {
    public static final DeckSampler INSTANCE = new DeckSampler( );

    private DeckSampler() {
    }

    /**
     * RANDOM draws two random cards. EXACTLY_RANDOM draws one random card and ORs in the range's
     * fixed card mask. A null range, or any other type, throws RuntimeException.
     */
    public final long sampleCards(HandRange handRange, Deck quickDeck, Random r) {
        long handValue = 0;
        // A null handRange yields a null type, which goes to the same exception as an unsupported
        // type.
        RangeType rangeType = handRange != null ? handRange.getType() : null;
        if (rangeType == null) {
            throw new RuntimeException("This is sad");
        } else {
            switch (rangeType) {
                case RANDOM:
                    handValue |= quickDeck.drawRandomCard();
                    handValue |= quickDeck.drawRandomCard();
                    break;
                case EXACTLY_RANDOM:
                    handValue |= quickDeck.drawRandomCard();
                    handValue |= handRange.getCardMask();
                    break;
                default:
                    throw new RuntimeException("This is sad");
            }

            return handValue;
        }
    }

}
