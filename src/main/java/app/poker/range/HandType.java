/*
 * Enumerates the kinds of two-card starting hand and expands a pair of ranks into every concrete
 * two-card CardSet of that kind. Each constant overrides getCombos. ANY_SUIT reuses SUITED and
 * OFFSUIT, and the companion's fromCompare picks a kind from two compared values. The constructor
 * fixes a symbol and a combo count for each kind.
 */
package app.poker.range;

import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.odds.Card;
import cards.CardSet;
import kotlin.ranges.IntRange;

public enum HandType {
   SUITED("s", 4) {
      @Override
      public List getCombos(Card.Rank rank1, Card.Rank rank2) {
         Card.Suit[] suits = Card.Suit.values();
         List combos = new ArrayList(suits.length);
         // Builds one CardSet per suit, holding both ranks in that suit, so the list is presized
         // to the suit count.
         for (Card.Suit suit : suits) {
            CardSet combo = new CardSet();
            combo.add(Card.of(rank1, suit));
            combo.add(Card.of(rank2, suit));
            combos.add(combo);
         }
         return combos;
      }

   },
   OFFSUIT("o", 12) {
      @Override
      public List getCombos(Card.Rank rank1, Card.Rank rank2) {
         List combos = new ArrayList();
         // Kotlin's IntRange is inclusive, so i runs 0..3 and j runs i+1..3, and at i = 3 the
         // inner range (4..3) is empty. Each of the six (i, j) pairs yields two combos, rank1 in
         // suit i with rank2 in suit j and then swapped, giving 12.
         Iterable outerRange = new IntRange(0, 3);
         Iterator outer = outerRange.iterator();

         while(outer.hasNext()) {
            int i = ((IntIterator)outer).nextInt();
            Iterable innerRange = new IntRange(i + 1, 3);
            Iterator inner = innerRange.iterator();

            while(inner.hasNext()) {
               int j = ((IntIterator)inner).nextInt();
               CardSet combo = new CardSet();
               combo.add(Card.of(rank1, Card.Suit.values()[i]));
               combo.add(Card.of(rank2, Card.Suit.values()[j]));
               combos.add(combo);
               combo = new CardSet();
               combo.add(Card.of(rank1, Card.Suit.values()[j]));
               combo.add(Card.of(rank2, Card.Suit.values()[i]));
               combos.add(combo);
            }
         }

         return combos;
      }

   },
   POCKET_PAIR("", 6) {
      @Override
      public List getCombos(Card.Rank rank1, Card.Rank rank2) {
         List combos = new ArrayList();
         // Takes each suit pair i < j once, 3+2+1+0 = 6 combos, and returns when i reaches 4.
         int i = 0;

         while(true) {
            if (i >= 4) {
               return combos;
            }

            for(int j = i + 1; j < 4; ++j) {
               CardSet combo = new CardSet();
               combo.add(Card.of(rank1, Card.Suit.values()[i]));
               combo.add(Card.of(rank2, Card.Suit.values()[j]));
               combos.add(combo);
            }

            i = i + 1;
         }
      }

   },
   ANY_SUIT("", 16) {
      @Override
      public List getCombos(Card.Rank rank1, Card.Rank rank2) {
         List combos = new ArrayList();
         // Suited combos come first, then offsuit ones, and the declared 16 is 4 + 12.
         combos.addAll(HandType.SUITED.getCombos(rank1, rank2));
         combos.addAll(HandType.OFFSUIT.getCombos(rank1, rank2));
         return combos;
      }

   };

   private final String symbol;
   private final int comboCount;
   public static final HandType.Companion companion = new HandType.Companion();

   private HandType(String symbol, int comboCount) {
      this.symbol = symbol;
      this.comboCount = comboCount;
   }

   public final int getComboCount() {
      return this.comboCount;
   }

   /**
    * Every implementation builds a new ArrayList on each call, so a caller may modify the returned
    * list freely.
    */
   public abstract List getCombos(Card.Rank rank1, Card.Rank rank2);

   public static final class Companion {
      private Companion() {
      }

      // A larger first value means suited, a larger second value offsuit, equal values a pair.
      public final HandType fromCompare(int first, int second) {
         return first > second ? HandType.SUITED : (second > first ? HandType.OFFSUIT : HandType.POCKET_PAIR);
      }
   }
}
