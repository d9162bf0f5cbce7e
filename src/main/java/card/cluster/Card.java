/*
 * Pairs an optional score point with the deck card found for a rank and suit, and renders a list
 * of such cards as styled text ordered by the score's x value.
 */
package card.cluster;

import android.text.Spanned;

import app.cards.Deck;
import app.cards.Rank;
import app.cards.Suit;

import geometry.Point;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.format.HtmlKt;

public final class Card {
    public static final Companion Companion = new Companion(null);
    private final Point score;
    private final app.cards.Card face;

    public Card(Point score, Suit suit, Rank rank) {
        Intrinsics.checkNotNullParameter(suit, "suit");
        Intrinsics.checkNotNullParameter(rank, "rank");
        this.score = score;
        // Deck.findCard can give null, and checkNotNull then throws NullPointerException, so a
        // rank and suit missing from the deck fail construction instead of leaving face null.
        app.cards.Card findCard = Deck.INSTANCE.findCard(rank, suit);
        Intrinsics.checkNotNull(findCard);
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

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Spanned formatCards(List cards) {
            Intrinsics.checkNotNullParameter(cards, "cards");
            // Sorts a copy of the list by score x, where compareValues puts cards with a null
            // score first. It then joins them with two spaces, with no prefix or postfix and no
            // length limit (-1), renders each card with CardFormatter, and passes the joined
            // markup to HtmlKt.fromHtml.
            return HtmlKt.fromHtml(CollectionsKt.joinToString(CollectionsKt.sortedWith(cards, new Comparator() {
                @Override
                public final int compare(Object a, Object b) {
                    Point first = ((Card) a).getScore();
                    Point second = ((Card) b).getScore();
                    return ComparisonsKt.compareValues(first != null ? Double.valueOf(first.getX()) : null, second != null ? Double.valueOf(second.getX()) : null);
                }
            }), "  ", "", "", -1, "...", CardFormatter.INSTANCE));
        }
    }
}
