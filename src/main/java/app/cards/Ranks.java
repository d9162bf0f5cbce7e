/*
 * Creates each Rank once in the static block and indexes them for lookup. There are thirteen
 * standard ranks valued 2 to 14, plus JACK_FR, QUEEN_FR and KING_FR. Each of these copies the
 * value, code and kind of its standard rank but carries its own symbol: V, D or R. ALL lists only
 * the standard ranks in ascending order. register fills rankBySymbol and languageBySymbol in step,
 * and a final pass over ALL fills byKind.
 */
package app.cards;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Ranks {

	private static final Rank DEUCE;
	private static final Rank THREE;
	private static final Rank FOUR;
	private static final Rank FIVE;
	private static final Rank SIX;
	private static final Rank SEVEN;
	private static final Rank EIGHT;
	private static final Rank NINE;
	private static final Rank TEN;
	private static final Rank JACK;
	private static final Rank JACK_FR;
	private static final Rank QUEEN;
	private static final Rank QUEEN_FR;
	private static final Rank KING;
	private static final Rank KING_FR;
	private static final Rank ACE;
	/**
	 * getAll hands out this array itself, so a write to it by any caller is seen by all.
	 */
	private static final Rank[] ALL;

	/**
	 * Keys are one-character symbols, so TEN is found under "0" rather than its symbol "10", and
	 * ACE under both "1" and "A".
	 */
	private static final Map rankBySymbol;
	/**
	 * This is filled from ALL only, so the JACK, QUEEN and KING kinds resolve to the standard
	 * ranks, never to the FR variants that share those kinds.
	 */
	private static final Map byKind;
	private static final Map languageBySymbol;

	public static final Ranks INSTANCE;

	private Ranks() {
	}

	/**
	 * Writes both maps under the same key so they stay in step; registering a symbol again
	 * replaces its entry in both.
	 */
	private final void register(String symbol, Rank rank, Language language) {
		rankBySymbol.put(symbol, rank);
		languageBySymbol.put(symbol, language);
	}

	public final Rank getAce() {
		return ACE;
	}

	public final Rank getDeuce() {
		return DEUCE;
	}

	public final Rank getEight() {
		return EIGHT;
	}

	public final Rank getFive() {
		return FIVE;
	}

	public final Rank getFour() {
		return FOUR;
	}

	public final Rank getJack() {
		return JACK;
	}

	public final Rank getJackFr() {
		return JACK_FR;
	}

	public final Rank getKing() {
		return KING;
	}

	public final Rank getKingFr() {
		return KING_FR;
	}

	public final Rank getNine() {
		return NINE;
	}

	public final Rank getQueen() {
		return QUEEN;
	}

	public final Rank getQueenFr() {
		return QUEEN_FR;
	}

	public final Rank[] getAll() {
		return ALL;
	}

	public final Rank getSeven() {
		return SEVEN;
	}

	public final Rank getSix() {
		return SIX;
	}

	public final Rank getTen() {
		return TEN;
	}

	public final Rank getThree() {
		return THREE;
	}

	static {
		// INSTANCE is set first because every register call goes through it, and the three maps
		// are created before the first call. Reordering these steps would end in a
		// NullPointerException.
		Ranks instance = new Ranks();
		INSTANCE = instance;
		DEUCE = new Rank(2, "DEUCE", "2", app.odds.Card.Rank.TWO, (String)null, 16, (DefaultConstructorMarker)null);
		THREE = new Rank(3, "THREE", "3", app.odds.Card.Rank.THREE, (String)null, 16, (DefaultConstructorMarker)null);
		FOUR = new Rank(4, "FOUR", "4", app.odds.Card.Rank.FOUR, (String)null, 16, (DefaultConstructorMarker)null);
		FIVE = new Rank(5, "FIVE", "5", app.odds.Card.Rank.FIVE, (String)null, 16, (DefaultConstructorMarker)null);
		SIX = new Rank(6, "SIX", "6", app.odds.Card.Rank.SIX, (String)null, 16, (DefaultConstructorMarker)null);
		SEVEN = new Rank(7, "SEVEN", "7", app.odds.Card.Rank.SEVEN, (String)null, 16, (DefaultConstructorMarker)null);
		EIGHT = new Rank(8, "EIGHT", "8", app.odds.Card.Rank.EIGHT, (String)null, 16, (DefaultConstructorMarker)null);
		NINE = new Rank(9, "NINE", "9", app.odds.Card.Rank.NINE, (String)null, 16, (DefaultConstructorMarker)null);
		// TEN is the only standard rank whose symbol, "10", differs from its code, "T".
		TEN = new Rank(10, "TEN", "T", app.odds.Card.Rank.TEN, "10");
		JACK = new Rank(11, "JACK", "J", app.odds.Card.Rank.JACK, (String)null, 16, (DefaultConstructorMarker)null);
		JACK_FR = new Rank(11, "JACK", "J", app.odds.Card.Rank.JACK, "V");
		QUEEN = new Rank(12, "QUEEN", "Q", app.odds.Card.Rank.QUEEN, (String)null, 16, (DefaultConstructorMarker)null);
		QUEEN_FR = new Rank(12, "QUEEN", "Q", app.odds.Card.Rank.QUEEN, "D");
		KING = new Rank(13, "KING", "K", app.odds.Card.Rank.KING, (String)null, 16, (DefaultConstructorMarker)null);
		KING_FR = new Rank(13, "KING_FR", "K", app.odds.Card.Rank.KING, "R");
		ACE = new Rank(14, "ACE", "A", app.odds.Card.Rank.ACE, (String)null, 16, (DefaultConstructorMarker)null);
		ALL = new Rank[]{DEUCE, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, JACK, QUEEN, KING, ACE};
		rankBySymbol = new HashMap();
		byKind = new EnumMap(app.odds.Card.Rank.class);
		languageBySymbol = new HashMap();

		Language international = Language.INT;
		INSTANCE.register("2", DEUCE, international);
		INSTANCE.register("3", THREE, international);
		INSTANCE.register("4", FOUR, international);
		INSTANCE.register("5", FIVE, international);
		INSTANCE.register("6", SIX, international);
		INSTANCE.register("7", SEVEN, international);
		INSTANCE.register("8", EIGHT, international);
		INSTANCE.register("9", NINE, international);
		INSTANCE.register("0", TEN, international);

		// J, Q and K are tagged ENG and their FR counterparts V, D and R are tagged FR, while the
		// digits and both ace symbols are tagged INT.
		Language english = Language.ENG;
		INSTANCE.register("J", JACK, english);

		Language french = Language.FR;
		INSTANCE.register("V",JACK_FR, french);

		INSTANCE.register("Q", QUEEN, english);
		INSTANCE.register("D", QUEEN_FR, french);
		INSTANCE.register("K", KING, english);
		INSTANCE.register("R", KING_FR, french);
		INSTANCE.register("1", ACE, international);
		INSTANCE.register("A", ACE, international);
		// ALL holds thirteen ranks with distinct kinds, so byKind ends with thirteen entries.
		int index = 0;
		int length = ALL.length;

		while(index < length) {
			Rank rank = ALL[index];
			byKind.put(rank.getKind(), rank);
			++index;
		}
	}
}
