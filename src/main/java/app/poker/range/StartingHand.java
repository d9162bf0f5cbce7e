/*
 * Represents one poker starting-hand class, made of two ranks plus a HandType, and holds a fixed
 * static table of all of them. Each instance computes its display name once during construction
 * from the two rank codes and the type, so the name never changes afterward. Class initialization
 * builds the table in one pass, and each entry's constructor calls buildName, so Ranks.INSTANCE
 * and the HandType constants must be usable by then. The static getAll and the companion's getAll
 * both hand back that one shared array, in the order it was written.
 */
package app.poker.range;

import app.cards.Rank;
import app.cards.Ranks;

/**
 * The class is final and every instance field is final, so an instance's ranks, type and name are
 * fixed once it is built.
 */
public final class StartingHand {
   /**
    * Static initializers run in source order, so this is created before the static block below
    * builds the table. It holds no state of its own.
    */
   public static final StartingHand.Companion companion = new StartingHand.Companion();
   /**
    * Assigned only in the static block below. getAll returns this array itself rather than a copy,
    * so writing into a returned array changes the table for every later caller.
    */
   private static final StartingHand[] allHands;
   /**
    * The ranks are stored in the order the caller gave them, and only the name reorders them. Two
    * hands built with swapped ranks therefore share a name but keep their fields in different
    * order.
    */
   private final Rank firstRank;
   private final Rank secondRank;
   /**
    * Stored as given, with no check that it agrees with the ranks. buildName reads it only to
    * choose the suffix.
    */
   private final HandType type;
   private final String name;

   /**
    * A null rank fails inside buildName, since it calls getValue on both ranks. A null type simply
    * produces a name with no suffix, because it matches neither SUITED nor OFFSUIT.
    */
   public StartingHand(Rank rank1, Rank rank2, HandType type) {
      this.firstRank = rank1;
      this.secondRank = rank2;
      this.type = type;
      // This must stay the last assignment, because buildName reads firstRank, secondRank and
      // type. Calling it earlier would dereference a null rank.
      this.name = this.buildName();
   }

   public final HandType getType() {
      return this.type;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * The static form of the table accessor, to which the companion's getAll forwards.
    */
   public static final StartingHand[] getAll() {
      return allHands;
   }

   // Higher rank first, then "s" for suited or "o" for offsuit; pairs get no suffix.
   private final String buildName() {
      String high;
      String low;
      // Ordering uses getValue with >=, so equal values, as in a pair, keep firstRank's code
      // first. For example, a firstRank of value 5 and a secondRank of value 9 take the else
      // branch and give secondRank's code followed by firstRank's.
      if (this.firstRank.getValue() >= this.secondRank.getValue()) {
         high = this.firstRank.getCode();
         low = this.secondRank.getCode();
         // high is reused to hold the joined two-code string, and low is not read after this.
         high = high + low;
      } else {
         high = this.secondRank.getCode();
         low = this.firstRank.getCode();
         high = high + low;
      }

      String result;
      if (this.type == HandType.SUITED) {
         result = high + "s";
      } else {
         // POCKET_PAIR, ANY_SUIT and a null type all leave here with the bare codes, so an
         // ANY_SUIT hand of two different ranks is named with no suffix at all.
         if (this.type != HandType.OFFSUIT) {
            return high;
         }

         result = high + "o";
      }

      // result is reached only for SUITED and OFFSUIT.
      return result;
   }

   // All 169 distinct starting hands.
   static {
      // Ranks.INSTANCE and the two most repeated types are read once into locals, while OFFSUIT is
      // referenced directly in each entry.
      Ranks ranks = Ranks.INSTANCE;
      HandType pair = HandType.POCKET_PAIR;
      HandType suited = HandType.SUITED;
      // Entries are written in a fixed order, starting with the pairs of aces through tens and
      // ending with the three-deuce offsuit hand. getAll exposes exactly this order, so a position
      // in the returned array identifies a hand only as long as this list is not reordered.
      // Because buildName orders the codes itself, swapping the two ranks within an entry would
      // not change its name. Each entry runs the constructor, so a failure in any Rank accessor
      // aborts class initialization.
      allHands = new StartingHand[]{
              new StartingHand(ranks.getAce(), ranks.getAce(), pair),
              new StartingHand(ranks.getKing(), ranks.getKing(), pair),
              new StartingHand(ranks.getQueen(), ranks.getQueen(), pair),
              new StartingHand(ranks.getJack(), ranks.getJack(), pair),
              new StartingHand(ranks.getTen(), ranks.getTen(), pair),
              new StartingHand(ranks.getAce(), ranks.getKing(), suited),
              new StartingHand(ranks.getAce(), ranks.getQueen(), suited),
              new StartingHand(ranks.getNine(), ranks.getNine(), pair),
              new StartingHand(ranks.getAce(), ranks.getKing(), HandType.OFFSUIT),
              new StartingHand(ranks.getAce(), ranks.getJack(), suited),
              new StartingHand(ranks.getKing(), ranks.getQueen(), suited),
              new StartingHand(ranks.getEight(), ranks.getEight(), pair),
              new StartingHand(ranks.getAce(), ranks.getTen(), suited),
              new StartingHand(ranks.getAce(), ranks.getQueen(), HandType.OFFSUIT),
              new StartingHand(ranks.getKing(), ranks.getJack(), suited),
              new StartingHand(ranks.getKing(), ranks.getTen(), suited),
              new StartingHand(ranks.getQueen(), ranks.getJack(), suited),
              new StartingHand(ranks.getAce(), ranks.getJack(), HandType.OFFSUIT),
              new StartingHand(ranks.getKing(), ranks.getQueen(), HandType.OFFSUIT),
              new StartingHand(ranks.getQueen(), ranks.getTen(), suited),
              new StartingHand(ranks.getAce(), ranks.getNine(), suited),
              new StartingHand(ranks.getSeven(), ranks.getSeven(), pair),
              new StartingHand(ranks.getAce(), ranks.getTen(), HandType.OFFSUIT),
              new StartingHand(ranks.getJack(), ranks.getTen(), suited),
              new StartingHand(ranks.getKing(), ranks.getJack(), HandType.OFFSUIT),
              new StartingHand(ranks.getAce(), ranks.getEight(), suited),
              new StartingHand(ranks.getKing(), ranks.getNine(), suited),
              new StartingHand(ranks.getQueen(), ranks.getJack(), HandType.OFFSUIT),
              new StartingHand(ranks.getAce(), ranks.getSeven(), suited),
              new StartingHand(ranks.getKing(), ranks.getTen(), HandType.OFFSUIT),
              new StartingHand(ranks.getQueen(), ranks.getNine(), suited),
              new StartingHand(ranks.getSix(), ranks.getSix(), pair),
              new StartingHand(ranks.getAce(), ranks.getFive(), suited),
              new StartingHand(ranks.getAce(), ranks.getSix(), suited),
              new StartingHand(ranks.getQueen(), ranks.getTen(), HandType.OFFSUIT),
              new StartingHand(ranks.getJack(), ranks.getNine(), suited),
              new StartingHand(ranks.getAce(), ranks.getNine(), HandType.OFFSUIT),
              new StartingHand(ranks.getTen(), ranks.getNine(), suited),
              new StartingHand(ranks.getAce(), ranks.getFour(), suited),
              new StartingHand(ranks.getKing(), ranks.getEight(), suited),
              new StartingHand(ranks.getJack(), ranks.getTen(), HandType.OFFSUIT),
              new StartingHand(ranks.getKing(), ranks.getSeven(), suited),
              new StartingHand(ranks.getAce(), ranks.getEight(), HandType.OFFSUIT),
              new StartingHand(ranks.getAce(), ranks.getThree(), suited),
              new StartingHand(ranks.getQueen(), ranks.getEight(), suited),
              new StartingHand(ranks.getKing(), ranks.getNine(), HandType.OFFSUIT),
              new StartingHand(ranks.getAce(), ranks.getDeuce(), suited),
              new StartingHand(ranks.getJack(), ranks.getEight(), suited),
              new StartingHand(ranks.getKing(), ranks.getSix(), suited),
              new StartingHand(ranks.getTen(), ranks.getEight(), suited),
              new StartingHand(ranks.getAce(), ranks.getSeven(), HandType.OFFSUIT),
              new StartingHand(ranks.getFive(), ranks.getFive(), pair),
              new StartingHand(ranks.getQueen(), ranks.getNine(), HandType.OFFSUIT),
              new StartingHand(ranks.getNine(), ranks.getEight(), suited),
              new StartingHand(ranks.getKing(), ranks.getFive(), suited),
              new StartingHand(ranks.getQueen(), ranks.getSeven(), suited),
              new StartingHand(ranks.getJack(), ranks.getNine(), HandType.OFFSUIT),
              new StartingHand(ranks.getAce(), ranks.getFive(), HandType.OFFSUIT),
              new StartingHand(ranks.getTen(), ranks.getNine(), HandType.OFFSUIT),
              new StartingHand(ranks.getAce(), ranks.getSix(), HandType.OFFSUIT),
              new StartingHand(ranks.getKing(), ranks.getFour(), suited),
              new StartingHand(ranks.getKing(), ranks.getEight(), HandType.OFFSUIT),
              new StartingHand(ranks.getJack(), ranks.getSeven(), suited),
              new StartingHand(ranks.getQueen(), ranks.getSix(), suited),
              new StartingHand(ranks.getTen(), ranks.getSeven(), suited),
              new StartingHand(ranks.getAce(), ranks.getFour(), HandType.OFFSUIT),
              new StartingHand(ranks.getNine(), ranks.getSeven(), suited),
              new StartingHand(ranks.getEight(), ranks.getSeven(), suited),
              new StartingHand(ranks.getKing(), ranks.getThree(), suited),
              new StartingHand(ranks.getQueen(), ranks.getFive(), suited),
              new StartingHand(ranks.getKing(), ranks.getSeven(), HandType.OFFSUIT),
              new StartingHand(ranks.getFour(), ranks.getFour(), pair),
              new StartingHand(ranks.getQueen(), ranks.getEight(), HandType.OFFSUIT),
              new StartingHand(ranks.getAce(), ranks.getThree(), HandType.OFFSUIT),
              new StartingHand(ranks.getKing(), ranks.getDeuce(), suited),
              new StartingHand(ranks.getJack(), ranks.getEight(), HandType.OFFSUIT),
              new StartingHand(ranks.getQueen(), ranks.getFour(), suited),
              new StartingHand(ranks.getTen(), ranks.getEight(), HandType.OFFSUIT),
              new StartingHand(ranks.getJack(), ranks.getSix(), suited),
              new StartingHand(ranks.getKing(), ranks.getSix(), HandType.OFFSUIT),
              new StartingHand(ranks.getAce(), ranks.getDeuce(), HandType.OFFSUIT),
              new StartingHand(ranks.getTen(), ranks.getSix(), suited),
              new StartingHand(ranks.getNine(), ranks.getEight(), HandType.OFFSUIT),
              new StartingHand(ranks.getSeven(), ranks.getSix(), suited),
              new StartingHand(ranks.getNine(), ranks.getSix(), suited),
              new StartingHand(ranks.getEight(), ranks.getSix(), suited),
              new StartingHand(ranks.getQueen(), ranks.getThree(), suited),
              new StartingHand(ranks.getJack(), ranks.getFive(), suited),
              new StartingHand(ranks.getKing(), ranks.getFive(), HandType.OFFSUIT),
              new StartingHand(ranks.getQueen(), ranks.getSeven(), HandType.OFFSUIT),
              new StartingHand(ranks.getQueen(), ranks.getDeuce(), suited),
              new StartingHand(ranks.getJack(), ranks.getFour(), suited),
              new StartingHand(ranks.getSix(), ranks.getFive(), suited),
              new StartingHand(ranks.getThree(), ranks.getThree(), pair),
              new StartingHand(ranks.getJack(), ranks.getSeven(), HandType.OFFSUIT),
              new StartingHand(ranks.getTen(), ranks.getSeven(), HandType.OFFSUIT),
              new StartingHand(ranks.getKing(), ranks.getFour(), HandType.OFFSUIT),
              new StartingHand(ranks.getSeven(), ranks.getFive(), suited),
              new StartingHand(ranks.getTen(), ranks.getFive(), suited),
              new StartingHand(ranks.getQueen(), ranks.getSix(), HandType.OFFSUIT),
              new StartingHand(ranks.getNine(), ranks.getFive(), suited),
              new StartingHand(ranks.getJack(), ranks.getThree(), suited),
              new StartingHand(ranks.getEight(), ranks.getSeven(), HandType.OFFSUIT),
              new StartingHand(ranks.getEight(), ranks.getFive(), suited),
              new StartingHand(ranks.getNine(), ranks.getSeven(), HandType.OFFSUIT),
              new StartingHand(ranks.getTen(), ranks.getFour(), suited),
              new StartingHand(ranks.getKing(), ranks.getThree(), HandType.OFFSUIT),
              new StartingHand(ranks.getJack(), ranks.getDeuce(), suited),
              new StartingHand(ranks.getFive(), ranks.getFour(), suited),
              new StartingHand(ranks.getQueen(), ranks.getFive(), HandType.OFFSUIT),
              new StartingHand(ranks.getSix(), ranks.getFour(), suited),
              new StartingHand(ranks.getTen(), ranks.getThree(), suited),
              new StartingHand(ranks.getDeuce(), ranks.getDeuce(), pair),
              new StartingHand(ranks.getKing(), ranks.getDeuce(), HandType.OFFSUIT),
              new StartingHand(ranks.getSeven(), ranks.getFour(), suited),
              new StartingHand(ranks.getSeven(), ranks.getSix(), HandType.OFFSUIT),
              new StartingHand(ranks.getTen(), ranks.getDeuce(), suited),
              new StartingHand(ranks.getQueen(), ranks.getFour(), HandType.OFFSUIT),
              new StartingHand(ranks.getJack(), ranks.getSix(), HandType.OFFSUIT),
              new StartingHand(ranks.getEight(), ranks.getFour(), suited),
              new StartingHand(ranks.getNine(), ranks.getFour(), suited),
              new StartingHand(ranks.getEight(), ranks.getSix(), HandType.OFFSUIT),
              new StartingHand(ranks.getTen(), ranks.getSix(), HandType.OFFSUIT),
              new StartingHand(ranks.getNine(), ranks.getSix(), HandType.OFFSUIT),
              new StartingHand(ranks.getFive(), ranks.getThree(), suited),
              new StartingHand(ranks.getNine(), ranks.getThree(), suited),
              new StartingHand(ranks.getQueen(), ranks.getThree(), HandType.OFFSUIT),
              new StartingHand(ranks.getJack(), ranks.getFive(), HandType.OFFSUIT),
              new StartingHand(ranks.getSix(), ranks.getThree(), suited),
              new StartingHand(ranks.getFour(), ranks.getThree(), suited),
              new StartingHand(ranks.getNine(), ranks.getDeuce(), suited),
              new StartingHand(ranks.getSeven(), ranks.getThree(), suited),
              new StartingHand(ranks.getSix(), ranks.getFive(), HandType.OFFSUIT),
              new StartingHand(ranks.getQueen(), ranks.getDeuce(), HandType.OFFSUIT),
              new StartingHand(ranks.getJack(), ranks.getFour(), HandType.OFFSUIT),
              new StartingHand(ranks.getEight(), ranks.getThree(), suited),
              new StartingHand(ranks.getSeven(), ranks.getFive(), HandType.OFFSUIT),
              new StartingHand(ranks.getFive(), ranks.getDeuce(), suited),
              new StartingHand(ranks.getEight(), ranks.getFive(), HandType.OFFSUIT),
              new StartingHand(ranks.getEight(), ranks.getDeuce(), suited),
              new StartingHand(ranks.getTen(), ranks.getFive(), HandType.OFFSUIT),
              new StartingHand(ranks.getNine(), ranks.getFive(), HandType.OFFSUIT),
              new StartingHand(ranks.getJack(), ranks.getThree(), HandType.OFFSUIT),
              new StartingHand(ranks.getSix(), ranks.getDeuce(), suited),
              new StartingHand(ranks.getFive(), ranks.getFour(), HandType.OFFSUIT),
              new StartingHand(ranks.getFour(), ranks.getDeuce(), suited),
              new StartingHand(ranks.getTen(), ranks.getFour(), HandType.OFFSUIT),
              new StartingHand(ranks.getJack(), ranks.getDeuce(), HandType.OFFSUIT),
              new StartingHand(ranks.getSeven(), ranks.getDeuce(), suited),
              new StartingHand(ranks.getSix(), ranks.getFour(), HandType.OFFSUIT),
              new StartingHand(ranks.getTen(), ranks.getThree(), HandType.OFFSUIT),
              new StartingHand(ranks.getThree(), ranks.getDeuce(), suited),
              new StartingHand(ranks.getSeven(), ranks.getFour(), HandType.OFFSUIT),
              new StartingHand(ranks.getEight(), ranks.getFour(), HandType.OFFSUIT),
              new StartingHand(ranks.getTen(), ranks.getDeuce(), HandType.OFFSUIT),
              new StartingHand(ranks.getNine(), ranks.getFour(), HandType.OFFSUIT),
              new StartingHand(ranks.getFive(), ranks.getThree(), HandType.OFFSUIT),
              new StartingHand(ranks.getNine(), ranks.getThree(), HandType.OFFSUIT),
              new StartingHand(ranks.getSix(), ranks.getThree(), HandType.OFFSUIT),
              new StartingHand(ranks.getFour(), ranks.getThree(), HandType.OFFSUIT),
              new StartingHand(ranks.getNine(), ranks.getDeuce(), HandType.OFFSUIT),
              new StartingHand(ranks.getSeven(), ranks.getThree(), HandType.OFFSUIT),
              new StartingHand(ranks.getEight(), ranks.getThree(), HandType.OFFSUIT),
              new StartingHand(ranks.getFive(), ranks.getDeuce(), HandType.OFFSUIT),
              new StartingHand(ranks.getEight(), ranks.getDeuce(), HandType.OFFSUIT),
              new StartingHand(ranks.getFour(), ranks.getDeuce(), HandType.OFFSUIT),
              new StartingHand(ranks.getSix(), ranks.getDeuce(), HandType.OFFSUIT),
              new StartingHand(ranks.getSeven(), ranks.getDeuce(), HandType.OFFSUIT),
              new StartingHand(ranks.getThree(), ranks.getDeuce(), HandType.OFFSUIT)
      };
   }

   /**
    * Lets callers reach the table through the companion field, and the private constructor keeps
    * that field's instance the only one.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the same shared array as the static getAll, not a copy.
       */
      public final StartingHand[] getAll() {
         return StartingHand.getAll();
      }
   }
}
