/*
 * Singleton Kotlin function that turns a detection item into "[score symbol]". The symbol comes
 * from the card at the item's class index in Deck's ordered cards. ClusterLogger uses it to print
 * detection results.
 */
package cardgroup;

import app.cards.Card;
import app.cards.Deck;

import detection.TensorItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TensorItemFormatter extends Lambda implements Function1 {

    public static final TensorItemFormatter INSTANCE = new TensorItemFormatter();

    public final CharSequence format(TensorItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The class index is used directly as a position in the ordered cards list, so an index
        // outside that list throws.
        return "[" + it.getScore() + " " + ((Card)Deck.INSTANCE.getOrderedCards().get(it.getClassIndex())).getSolidSymbol() + "]";
    }

    @Override
    public Object invoke(Object item) {
        return this.format((TensorItem)item);
    }

    TensorItemFormatter() {
        super(1);
    }
}
