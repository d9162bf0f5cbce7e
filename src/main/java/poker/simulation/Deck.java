/*
 * Builds a 52-card deck as parallel arrays of card ids, card masks and id-to-slot positions. Cards
 * are drawn either at random or by id, and draws are undone by resetting the remaining count to an
 * earlier value.
 */
package poker.simulation;

import org.jetbrains.annotations.NotNull;

import app.odds.Card;
import app.odds.Card.Rank;
import app.odds.Card.Suit;
import cards.CardUtils;

/**
 * A simulation deck that draws cards and can be restored to its previous
 * state by resetting the number of remaining cards.
 */
public final class Deck extends AbstractDeck {
    @NotNull
    private final int[] cardIds;
    @NotNull
    private final int[] cardPositions;
    @NotNull
    private final long[] cardValues;

    public Deck() {
        this.cardIds = new int[52];
        this.cardPositions = new int[52];
        this.cardValues = new long[52];
        setRemaining(52);
        for (int i = 0; i < 52; i++) {
            this.cardPositions[i] = i;
            this.cardIds[i] = i;
        }
        for (Rank rank : Rank.values()) {
            for (Suit suit : Suit.values()) {
                // A card's id and its starting slot are its rank ordinal times four plus its suit
                // ordinal. HandRangeTable stores the same ids, so drawCard can take those ids
                // directly.
                this.cardValues[(rank.ordinal() * 4) + suit.ordinal()] = CardUtils.cardMask(Card.of(rank, suit));
            }
        }
    }

    public final long drawRandomCard() {
        // Picks among the live slots 0 to remaining-1. With no cards left, Random.nextInt throws
        // IllegalArgumentException.
        int index = getRandom().nextInt(getRemaining());
        setRemaining(getRemaining() - 1);
        return swapCard(this.cardIds, this.cardPositions, this.cardValues, index, true);
    }

    public final long drawCard(int cardId) {
        setRemaining(getRemaining() - 1);
        int[] ids = this.cardIds;
        int[] positions = this.cardPositions;
        return swapCard(ids, positions, this.cardValues, positions[cardId], true);
    }

    /**
     * Drawn cards only occupy slots at or above the count. Resetting the count to a value saved
     * before the draws therefore returns them all; SimulationTask does this after every round.
     */
    public final void restore(int remaining) {
        setRemaining(remaining);
    }
}
