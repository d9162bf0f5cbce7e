/*
 * Turns one hand's odds entry into text made of its two hole-card symbol codes, and serves as the
 * function used when hand odds are joined into a summary.
 */
package app.tracking;

import app.cards.Card;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.HandOdd;
import hands.HoleCards;

final class HandOddsTextMapper extends Lambda<CharSequence> implements Function1<HandOdd, CharSequence> {
    public static final HandOddsTextMapper INSTANCE = new HandOddsTextMapper();

    HandOddsTextMapper() {
        super(1);
    }

    public final CharSequence handOddsText(HandOdd handOdd) {
        Card firstCard;
        Card secondCard;
        HoleCards holeCards = handOdd.getHoleCards();
        String secondCode = null;
        // Each card is read behind its own null check, so a missing hole-card set or a missing
        // card yields a null code instead of an exception.
        String firstCode = (holeCards == null || (firstCard = holeCards.getFirstCard()) == null) ? null : firstCard.getSymbolCode();
        HoleCards holeCardsForSecond = handOdd.getHoleCards();
        if (holeCardsForSecond != null && (secondCard = holeCardsForSecond.getSecondCard()) != null) {
            secondCode = secondCard.getSymbolCode();
        }
        return firstCode + secondCode;
    }

    @Override
    public CharSequence invoke(HandOdd handOdd) {
        return handOddsText(handOdd);
    }
}
