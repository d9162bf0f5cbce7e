package card.cluster;

import android.text.Spanned;

import app.cards.Deck;
import app.cards.Rank;
import app.cards.Suit;

import geometry.Point;

import ia.o_2;

import java.util.Comparator;
import java.util.List;

import ua.g_2;
import ua.m_2;

import ui.HtmlText;

/**
 * A card with an optional score point; a null score is skipped in distances and fits. face is
 * looked up in Deck by rank and suit.
 */
public final class Card {
    public static final Companion Companion = new Companion(null);
    private final Point score;
    private final app.cards.Card face;

    public Card(Point score, Suit suit, Rank rank) {
        m_2.f(suit, "suit");
        m_2.f(rank, "rank");
        this.score = score;
        app.cards.Card findCard = Deck.INSTANCE.findCard(rank, suit);
        m_2.c(findCard);
        this.face = findCard;
    }

    public final app.cards.Card getFace() {
        return this.face;
    }

    public final Point getScore() {
        return this.score;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(g_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Cards are ordered by score x before each is rendered through CardFormatter. A card
         * without a score compares as null.
         */
        public final Spanned formatCards(List cards) {
            m_2.f(cards, "cards");
            return HtmlText.fromHtml(o_2.J((Iterable) o_2.Q((Iterable) cards, new Comparator() {
                @Override
                public final int compare(Object a, Object b) {
                    Point first = ((Card) a).getScore();
                    Point second = ((Card) b).getScore();
                    Object sa = first != null ? Double.valueOf(first.getX()) : null;
                    return ka.a_2.a((Comparable) sa, second != null ? Double.valueOf(second.getX()) : null);
                }
            }), "  ", null, null, 0, null, CardFormatter.INSTANCE, 30, null));
        }
    }
}
