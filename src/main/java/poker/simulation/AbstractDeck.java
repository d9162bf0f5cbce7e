/*
 * Keeps the count of cards still in play and moves each drawn card behind that count, so a
 * subclass's parallel card arrays hold live cards in the slots below the count and drawn cards
 * above it.
 */
package poker.simulation;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 *   it can operate on a quick-shot deck and restore it back to it's
 * previous state..
 */
public abstract class AbstractDeck {
    private final Random random;
    private int remaining;

    public AbstractDeck() {

        random = new Random();
    }

    public final int getRemaining() {
        return this.remaining;
    }

    protected final Random getRandom() {
        return this.random;
    }

    /**
     * Call this only after remaining has been decremented. The card at index trades places with
     * the card at slot remaining, which moves it just past the live region. When updatePositions
     * is set, the id-to-slot entries of the two cards trade as well. For example, with 52 cards
     * left, drawing index 10 drops the count to 51, swaps slots 10 and 51 and returns the value
     * from slot 10.
     */
    protected final long swapCard(@NotNull int[] cardsId, @NotNull int[] cardPosition, @NotNull long[] cardsValue, int index, boolean updatePositions) {
        long cardVal = cardsValue[index];
        cardsValue[index] = cardsValue[this.remaining];
        cardsValue[this.remaining] = cardVal;
        int cardId = cardsId[index];
        cardsId[index] = cardsId[this.remaining];
        cardsId[this.remaining] = cardId;
        if (updatePositions) {
            int slot = cardPosition[cardId];
            cardPosition[cardId] = cardPosition[cardsId[index]];
            cardPosition[cardsId[index]] = slot;
        }
        return cardVal;
    }

    public final void setRemaining(int remaining) {
        this.remaining = remaining;
    }
}
