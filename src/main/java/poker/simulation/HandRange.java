/*
 * Describes a seat's holding. A RANGE_TYPE with a non-empty combo list builds a HandRangeTable.
 * Any other type with combos copies the first CardSet's cards into cards and ORs their masks into
 * cardMask. A null or empty combo list leaves the table and cards null and the mask 0. The
 * factory's filterAvailable removes combos that clash with cards already chosen, and throws
 * OddsException if none remain.
 */
package poker.simulation;

import app.odds.Card;
import cards.CardSet;
import cards.CardUtils;

import errors.OddsException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HandRange {
    private Card[] cards;
    private long cardMask;
    private HandRangeTable rangeCombos;
    private RangeType type;

    public HandRangeTable getRangeCombos() {
        return this.rangeCombos;
    }

    public Card[] getCards() {
        return this.cards;
    }

    public RangeType getType() {
        return this.type;
    }

    public long getCardMask() {
        return this.cardMask;
    }

    public HandRange(RangeType rangeType, List<CardSet> rangeCombos) {
        super();
        this.type = rangeType;
        // A RANGE_TYPE with an empty list falls to the else branch. That branch also skips empty
        // lists, so nothing is set.
        if (rangeType == RangeType.RANGE_TYPE && rangeCombos != null && !rangeCombos.isEmpty()) {
            this.rangeCombos = new HandRangeTable(rangeCombos.toArray(new CardSet[0]));
        } else {
            if (rangeCombos != null && !rangeCombos.isEmpty()) {
                // Only the first set is used. Any further combos are ignored for non-range types.
                CardSet firstSet = rangeCombos.get(0);
                Collection<Card> cardList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstSet, 10));
                for (Card card : firstSet)
                    cardList.add(card);

                this.cards = cardList.toArray(new Card[0]);
                // Each card's mask is ORed in, so a two-card set yields a mask with both cards'
                // bits set.
                for (Card card: firstSet)
                    this.cardMask |= CardUtils.toMask(card);
            }

        }
    }

    public static final class HandRangeFactory {
        private HandRangeFactory() {
        }

        /**
         * Only the cards at indices 0 and 1 of each combo are checked against the chosen cards.
         */
        public final List<CardSet> filterAvailable(List<CardSet> cardSetList, List<? extends Card> chosenCard) throws OddsException {
            List<CardSet> filtered = new ArrayList<>();
            for (CardSet cardSet : cardSetList) {
                if (!chosenCard.contains(cardSet.getCard(0)) && !chosenCard.contains(cardSet.getCard(1))) {
                    filtered.add(cardSet);
                }
            }

            // An empty result, including from an empty input list, ends in OddsException instead
            // of an empty list.
            if (filtered.isEmpty()) {
                throw new OddsException( null);
            }
            return filtered;
        }
    }
    public static final HandRangeFactory factory = new HandRangeFactory();
}
