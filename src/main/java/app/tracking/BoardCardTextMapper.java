/*
 * Adapts a card to its symbol code as a one-argument function, so a list of board cards can be
 * joined into text by a Kotlin collection helper.
 */
package app.tracking;

import app.cards.Card;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BoardCardTextMapper extends Lambda<CharSequence> implements Function1<Card, CharSequence> {
    public static final BoardCardTextMapper INSTANCE = new BoardCardTextMapper();

    BoardCardTextMapper() {
        super(1);
    }

    public final CharSequence cardText(Card card) {
        return card.getSymbolCode();
    }

    @Override
    public CharSequence invoke(Card card) {
        return cardText(card);
    }
}
