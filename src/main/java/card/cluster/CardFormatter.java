/*
 * Renders one card as an HTML font tag colored by its face color in hex around the face's outline
 * symbol; Card.formatCards uses the singleton as its joinToString transform.
 */
package card.cluster;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.Colors;

final class CardFormatter extends Lambda implements Function1 {

    public static final CardFormatter INSTANCE = new CardFormatter();

    CardFormatter() {
        super(1);
    }

    public final CharSequence formatCard(Card card) {
        Intrinsics.checkNotNullParameter(card, "it");
        return "<font color=" + Colors.toHex(card.getFace().getColor()) + ">" + card.getFace().getOutlineSymbol() + "</font>";
    }

    @Override
    public Object invoke(Object o) {
        return formatCard((Card) o);
    }
}
