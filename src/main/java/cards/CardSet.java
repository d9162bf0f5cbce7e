package cards;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

import app.odds.Card;

/**
 * Engine cards held once each, kept in the order they were added: getCard(0) and getCard(1) are
 * the two cards of a hand.
 */
public final class CardSet extends AbstractSet<Card> {
    private final ArrayList<Card> cards;

    public CardSet() {
        this(7);
    }

    public CardSet(int capacity) {
        cards = new ArrayList<>(capacity);
    }

    @Override
    public boolean add(Card card) {
        return !cards.contains(card) && cards.add(card);
    }

    public boolean addCard(Card card) {
        return add(card);
    }

    public Card getCard(int index) {
        return cards.get(index);
    }

    @Override
    public Iterator<Card> iterator() {
        return cards.iterator();
    }

    @Override
    public int size() {
        return cards.size();
    }
}
