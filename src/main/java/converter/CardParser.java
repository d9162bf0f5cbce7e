package converter;

import app.odds.Card;

/**
 * Turns a card of the app (app.cards) into the engine card of the same rank and suit.
 */
public final class CardParser {
    public static final CardParser INSTANCE = new CardParser();

    private CardParser() {
    }

    public final Card convert(app.cards.Card card) {
        return Card.of(card.getRank().getKind(), Card.Suit.values()[card.getSuit().getIndex()]);
    }
}
