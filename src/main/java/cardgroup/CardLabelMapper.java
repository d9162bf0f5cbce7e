/*
 * Kotlin one-argument function that maps an index in the captured card list to that card's face
 * symbol, so lists of indices can be joined as labels.
 */
package cardgroup;

import java.util.List;

import card.cluster.Card;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CardLabelMapper extends Lambda implements Function1 {
    final List cards;

    CardLabelMapper(List cards) {
        super(1);
        this.cards = cards;
    }

    public final CharSequence labelAt(int index) {
        return ((Card)cards.get(index)).getFace().getSolidSymbol();
    }

    @Override
    public Object invoke(Object index) {
        // The boxed argument may be any Number and is narrowed to int before the list lookup.
        return this.labelAt(((Number)index).intValue());
    }
}
