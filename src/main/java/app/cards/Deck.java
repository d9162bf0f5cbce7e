/*
 * Builds a fixed catalog of 64 Card objects in the static initializer. Each of the four suits from
 * Suits is combined with sixteen ranks from Ranks: the thirteen standard ranks plus the JACK_FR,
 * QUEEN_FR and KING_FR variants. Three static views are built right after the cards. A map by
 * symbol code holds all 64 and is what findCard uses. A map by code holds the 52 standard cards,
 * and a list holds the same 52 in a fixed rank-then-suit order. Deck itself never changes these
 * after class initialization.
 */
package app.cards;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * There is no instance state: every card and view lives in static fields, and INSTANCE exists only
 * to reach the getters and findCard.
 */
public final class Deck {

	/**
	 * One field per card, sixteen per suit in value order, with each FR variant right after its
	 * standard rank. All are assigned once in the static block, before the views that read them.
	 */
	private static final Card DEUCE_OF_CLUBS;
	private static final Card THREE_OF_CLUBS;
	private static final Card FOUR_OF_CLUBS;
	private static final Card FIVE_OF_CLUBS;
	private static final Card SIX_OF_CLUBS;
	private static final Card SEVEN_OF_CLUBS;
	private static final Card EIGHT_OF_CLUBS;
	private static final Card NINE_OF_CLUBS;
	private static final Card TEN_OF_CLUBS;
	private static final Card JACK_OF_CLUBS;
	/**
	 * This shares value and code with JACK_OF_CLUBS, so both have index 9 and code "Jc". Only the
	 * symbol code, "Vc" against "Jc", tells them apart.
	 */
	private static final Card JACK_FR_OF_CLUBS;
	private static final Card QUEEN_OF_CLUBS;
	private static final Card QUEEN_FR_OF_CLUBS;
	private static final Card KING_OF_CLUBS;
	private static final Card KING_FR_OF_CLUBS;
	private static final Card ACE_OF_CLUBS;
	/**
	 * Diamonds have suit index 1, so the standard cards here get indexes from 13 for the deuce up
	 * to 25 for the ace.
	 */
	private static final Card DEUCE_OF_DIAMONDS;
	private static final Card THREE_OF_DIAMONDS;
	private static final Card FOUR_OF_DIAMONDS;
	private static final Card FIVE_OF_DIAMONDS;
	private static final Card SIX_OF_DIAMONDS;
	private static final Card SEVEN_OF_DIAMONDS;
	private static final Card EIGHT_OF_DIAMONDS;
	private static final Card NINE_OF_DIAMONDS;
	private static final Card TEN_OF_DIAMONDS;
	private static final Card JACK_OF_DIAMONDS;
	private static final Card JACK_FR_OF_DIAMONDS;
	private static final Card QUEEN_OF_DIAMONDS;
	private static final Card QUEEN_FR_OF_DIAMONDS;
	private static final Card KING_OF_DIAMONDS;
	private static final Card KING_FR_OF_DIAMONDS;

	private static final Card ACE_OF_DIAMONDS;
	/**
	 * Hearts have suit index 2, giving indexes 26 to 38.
	 */
	private static final Card DEUCE_OF_HEARTS;
	private static final Card THREE_OF_HEARTS;
	private static final Card FOUR_OF_HEARTS;
	private static final Card FIVE_OF_HEARTS;
	private static final Card SIX_OF_HEARTS;
	private static final Card SEVEN_OF_HEARTS;
	private static final Card EIGHT_OF_HEARTS;
	private static final Card NINE_OF_HEARTS;
	private static final Card TEN_OF_HEARTS;
	private static final Card JACK_OF_HEARTS;
	private static final Card JACK_FR_OF_HEARTS;
	private static final Card QUEEN_OF_HEARTS;
	private static final Card QUEEN_FR_OF_HEARTS;
	private static final Card KING_OF_HEARTS;
	private static final Card KING_FR_OF_HEARTS;
	private static final Card ACE_OF_HEARTS;
	/**
	 * Spades have suit index 3, giving indexes 39 to 51, the last slot of the 52.
	 */
	private static final Card DEUCE_OF_SPADES;
	private static final Card THREE_OF_SPADES;
	private static final Card FOUR_OF_SPADES;
	private static final Card FIVE_OF_SPADES;
	private static final Card SIX_OF_SPADES;
	private static final Card SEVEN_OF_SPADES;
	private static final Card EIGHT_OF_SPADES;
	private static final Card NINE_OF_SPADES;
	private static final Card TEN_OF_SPADES;
	private static final Card JACK_OF_SPADES;
	private static final Card JACK_FR_OF_SPADES;
	private static final Card QUEEN_OF_SPADES;
	private static final Card QUEEN_FR_OF_SPADES;
	private static final Card KING_OF_SPADES;
	private static final Card KING_FR_OF_SPADES;
	private static final Card ACE_OF_SPADES;

	/**
	 * This runs before the static block below, since static initializers run in textual order.
	 * That is harmless only because the constructor reads no card field.
	 */
	public static final Deck INSTANCE = new Deck();
	/**
	 * All 64 cards keyed by symbol code; this is the only map findCard consults.
	 */
	private final static Map cardsBySymbol;
	/**
	 * The 52 standard cards keyed by code. FR variants are left out because their codes equal
	 * those of the standard face cards, and a later pair with the same key would replace the
	 * earlier entry.
	 */
	private final static Map cardsByCode;

	/**
	 * The 52 standard cards. getOrderedCards returns this same ArrayList object, so an edit by one
	 * caller shows up for every later caller.
	 */
	private final static ArrayList orderedCards;

	/**
	 * Private so that INSTANCE stays the only instance.
	 */
	private Deck() {
	}

	/**
	 * Returns the list built in the static block rather than a copy; its order is fixed there and
	 * is not sorted here.
	 */
	public final ArrayList getOrderedCards() {
		return orderedCards;
	}

	/**
	 * Looks the card up by symbol, not by code, so FR ranks resolve to their own cards: jackFr
	 * with spades gives key "Vs" and JACK_FR_OF_SPADES. Null arguments are rejected before the
	 * lookup.
	 */
	public final Card findCard(Rank rank, Suit suit) {
		Intrinsics.checkNotNullParameter(rank, "rank");
		Intrinsics.checkNotNullParameter(suit, "suit");
		Map cards = cardsBySymbol;
		String rankSymbol = rank.getSymbol();
		String suitCode = suit.getCode();
		// This uses the same concatenation as Card's symbol code, so any Rank and Suit taken from
		// Ranks and Suits match a key; for example, ten with hearts gives "10h".
		String key = rankSymbol + suitCode;

		// Map.get yields null for an unknown key, such as a Rank built elsewhere with a symbol not
		// in the table, so callers must handle null.
		return (Card)cards.get(key);
	}

	/**
	 * Codes such as "Th" or "As" reach only standard cards; the FR variants are absent from this
	 * map.
	 */
	public final Map getCardsByCode() {
		return cardsByCode;
	}

	static {
		// Touching Ranks.INSTANCE and Suits.INSTANCE first completes their class initialization,
		// so each rank and suit getter below returns a built object.
		Ranks ranks = Ranks.INSTANCE;
		Rank deuce = ranks.getDeuce();
		Rank three = ranks.getThree();
		Rank four = ranks.getFour();
		Rank five = ranks.getFive();
		Rank six = ranks.getSix();
		Rank seven = ranks.getSeven();
		Rank eight = ranks.getEight();
		Rank nine = ranks.getNine();
		Rank ten = ranks.getTen();
		Rank jack = ranks.getJack();
		// The FR ranks are separate Rank objects, so their cards are separate Card objects even
		// where index and code match a standard card.
		Rank jackFr = ranks.getJackFr();
		Rank queen = ranks.getQueen();
		Rank queenFr = ranks.getQueenFr();
		Rank king = ranks.getKing();
		Rank kingFr = ranks.getKingFr();
		Rank ace = ranks.getAce();
		Suits suits = Suits.INSTANCE;
		// clubs is read once here. The later club cards call suits.getClubs() again and get the
		// same Suit object.
		Suit clubs = suits.getClubs();

		// Each Card computes its index, code and symbol code in its constructor, so all 64 must
		// exist before the maps below call getSymbolCode and getCode.
		DEUCE_OF_CLUBS = new Card(deuce, clubs);
		THREE_OF_CLUBS = new Card(three, suits.getClubs());
		FOUR_OF_CLUBS = new Card(four, suits.getClubs());
		FIVE_OF_CLUBS = new Card(five, suits.getClubs());
		SIX_OF_CLUBS = new Card(six,suits.getClubs());
		SEVEN_OF_CLUBS = new Card(seven,suits.getClubs());
		EIGHT_OF_CLUBS = new Card(eight,suits.getClubs());
		NINE_OF_CLUBS = new Card(nine,suits.getClubs());
		TEN_OF_CLUBS = new Card(ten,suits.getClubs());
		JACK_OF_CLUBS = new Card(jack,suits.getClubs());
		JACK_FR_OF_CLUBS = new Card(jackFr,suits.getClubs());
		QUEEN_OF_CLUBS = new Card(queen,suits.getClubs());
		QUEEN_FR_OF_CLUBS = new Card(queenFr,suits.getClubs());
		KING_OF_CLUBS = new Card(king,suits.getClubs());
		KING_FR_OF_CLUBS = new Card(kingFr,suits.getClubs());
		// The ace has value 14, so ACE_OF_CLUBS gets index 0*13+14-2 = 12, the top slot of the
		// clubs block.
		ACE_OF_CLUBS = new Card(ace,suits.getClubs());
		// Diamond cards reuse the same Rank objects as the clubs; only the suit changes, which
		// moves each index up by 13.
		DEUCE_OF_DIAMONDS = new Card(deuce,suits.getDiamonds());
		THREE_OF_DIAMONDS = new Card(three,suits.getDiamonds());
		FOUR_OF_DIAMONDS = new Card(four,suits.getDiamonds());
		FIVE_OF_DIAMONDS = new Card(five,suits.getDiamonds());
		SIX_OF_DIAMONDS = new Card(six,suits.getDiamonds());
		SEVEN_OF_DIAMONDS = new Card(seven,suits.getDiamonds());
		EIGHT_OF_DIAMONDS = new Card(eight,suits.getDiamonds());
		NINE_OF_DIAMONDS = new Card(nine,suits.getDiamonds());
		TEN_OF_DIAMONDS = new Card(ten,suits.getDiamonds());
		JACK_OF_DIAMONDS = new Card(jack,suits.getDiamonds());
		JACK_FR_OF_DIAMONDS = new Card(jackFr,suits.getDiamonds());
		QUEEN_OF_DIAMONDS = new Card(queen,suits.getDiamonds());
		QUEEN_FR_OF_DIAMONDS = new Card(queenFr,suits.getDiamonds());
		KING_OF_DIAMONDS = new Card(king,suits.getDiamonds());
		KING_FR_OF_DIAMONDS = new Card(kingFr,suits.getDiamonds());
		ACE_OF_DIAMONDS = new Card(ace,suits.getDiamonds());
		DEUCE_OF_HEARTS = new Card(deuce,suits.getHearts());
		THREE_OF_HEARTS = new Card(three ,suits.getHearts());
		FOUR_OF_HEARTS = new Card(four ,suits.getHearts());
		FIVE_OF_HEARTS = new Card(five ,suits.getHearts());
		SIX_OF_HEARTS = new Card(six ,suits.getHearts());
		SEVEN_OF_HEARTS = new Card(seven ,suits.getHearts());
		EIGHT_OF_HEARTS = new Card(eight ,suits.getHearts());
		NINE_OF_HEARTS = new Card(nine ,suits.getHearts());
		TEN_OF_HEARTS = new Card(ten ,suits.getHearts());
		JACK_OF_HEARTS = new Card(jack ,suits.getHearts());
		JACK_FR_OF_HEARTS = new Card(jackFr ,suits.getHearts());
		QUEEN_OF_HEARTS = new Card(queen ,suits.getHearts());
		QUEEN_FR_OF_HEARTS = new Card(queenFr,suits.getHearts());
		KING_OF_HEARTS = new Card(king ,suits.getHearts());
		KING_FR_OF_HEARTS = new Card(kingFr ,suits.getHearts());
		ACE_OF_HEARTS = new Card(ace ,suits.getHearts());
		DEUCE_OF_SPADES = new Card(deuce ,suits.getSpades());
		THREE_OF_SPADES = new Card(three ,suits.getSpades());
		FOUR_OF_SPADES = new Card(four ,suits.getSpades());
		FIVE_OF_SPADES = new Card(five ,suits.getSpades());
		SIX_OF_SPADES = new Card(six ,suits.getSpades());
		SEVEN_OF_SPADES = new Card(seven ,suits.getSpades());
		EIGHT_OF_SPADES = new Card(eight ,suits.getSpades());
		NINE_OF_SPADES = new Card(nine ,suits.getSpades());
		TEN_OF_SPADES = new Card(ten ,suits.getSpades());
		JACK_OF_SPADES = new Card(jack,suits.getSpades());
		JACK_FR_OF_SPADES = new Card(jackFr,suits.getSpades());
		QUEEN_OF_SPADES = new Card(queen,suits.getSpades());
		QUEEN_FR_OF_SPADES = new Card(queenFr,suits.getSpades());
		KING_OF_SPADES = new Card(king,suits.getSpades());
		KING_FR_OF_SPADES = new Card(kingFr,suits.getSpades());
		ACE_OF_SPADES = new Card(ace,suits.getSpades());

		// This builds 64 pairs with distinct keys, since the FR symbols V, D and R differ from J,
		// Q and K. For clubs, the two kings appear as "Kc" and "Rc". mapOf keeps this listing
		// order when iterated.
		cardsBySymbol = MapsKt.mapOf(
				TuplesKt.to(DEUCE_OF_CLUBS.getSymbolCode(), DEUCE_OF_CLUBS),
				TuplesKt.to(THREE_OF_CLUBS.getSymbolCode(), THREE_OF_CLUBS),
				TuplesKt.to(FOUR_OF_CLUBS.getSymbolCode(), FOUR_OF_CLUBS),
				TuplesKt.to(FIVE_OF_CLUBS.getSymbolCode(), FIVE_OF_CLUBS),
				TuplesKt.to(SIX_OF_CLUBS.getSymbolCode(), SIX_OF_CLUBS),
				TuplesKt.to(SEVEN_OF_CLUBS.getSymbolCode(), SEVEN_OF_CLUBS),
				TuplesKt.to(EIGHT_OF_CLUBS.getSymbolCode(), EIGHT_OF_CLUBS),
				TuplesKt.to(NINE_OF_CLUBS.getSymbolCode(), NINE_OF_CLUBS),
				TuplesKt.to(TEN_OF_CLUBS.getSymbolCode(), TEN_OF_CLUBS),
				TuplesKt.to(JACK_OF_CLUBS.getSymbolCode(), JACK_OF_CLUBS),
				TuplesKt.to(JACK_FR_OF_CLUBS.getSymbolCode(), JACK_FR_OF_CLUBS),
				TuplesKt.to(QUEEN_OF_CLUBS.getSymbolCode(), QUEEN_OF_CLUBS),
				TuplesKt.to(QUEEN_FR_OF_CLUBS.getSymbolCode(), QUEEN_FR_OF_CLUBS),
				TuplesKt.to(KING_OF_CLUBS.getSymbolCode(), KING_OF_CLUBS),
				TuplesKt.to(KING_FR_OF_CLUBS.getSymbolCode(), KING_FR_OF_CLUBS),
				TuplesKt.to(ACE_OF_CLUBS.getSymbolCode(), ACE_OF_CLUBS),
				TuplesKt.to(DEUCE_OF_DIAMONDS.getSymbolCode(), DEUCE_OF_DIAMONDS),
				TuplesKt.to(THREE_OF_DIAMONDS.getSymbolCode(), THREE_OF_DIAMONDS),
				TuplesKt.to(FOUR_OF_DIAMONDS.getSymbolCode(), FOUR_OF_DIAMONDS),
				TuplesKt.to(FIVE_OF_DIAMONDS.getSymbolCode(), FIVE_OF_DIAMONDS),
				TuplesKt.to(SIX_OF_DIAMONDS.getSymbolCode(), SIX_OF_DIAMONDS),
				TuplesKt.to(SEVEN_OF_DIAMONDS.getSymbolCode(), SEVEN_OF_DIAMONDS),
				TuplesKt.to(EIGHT_OF_DIAMONDS.getSymbolCode(), EIGHT_OF_DIAMONDS),
				TuplesKt.to(NINE_OF_DIAMONDS.getSymbolCode(), NINE_OF_DIAMONDS),
				TuplesKt.to(TEN_OF_DIAMONDS.getSymbolCode(), TEN_OF_DIAMONDS),
				TuplesKt.to(JACK_OF_DIAMONDS.getSymbolCode(), JACK_OF_DIAMONDS),
				TuplesKt.to(JACK_FR_OF_DIAMONDS.getSymbolCode(), JACK_FR_OF_DIAMONDS),
				TuplesKt.to(QUEEN_OF_DIAMONDS.getSymbolCode(), QUEEN_OF_DIAMONDS),
				TuplesKt.to(QUEEN_FR_OF_DIAMONDS.getSymbolCode(), QUEEN_FR_OF_DIAMONDS),
				TuplesKt.to(KING_OF_DIAMONDS.getSymbolCode(), KING_OF_DIAMONDS),
				TuplesKt.to(KING_FR_OF_DIAMONDS.getSymbolCode(), KING_FR_OF_DIAMONDS),
				TuplesKt.to(ACE_OF_DIAMONDS.getSymbolCode(), ACE_OF_DIAMONDS),
				TuplesKt.to(DEUCE_OF_HEARTS.getSymbolCode(), DEUCE_OF_HEARTS),
				TuplesKt.to(THREE_OF_HEARTS .getSymbolCode(), THREE_OF_HEARTS),
				TuplesKt.to(FOUR_OF_HEARTS.getSymbolCode(), FOUR_OF_HEARTS),
				TuplesKt.to(FIVE_OF_HEARTS.getSymbolCode(), FIVE_OF_HEARTS),
				TuplesKt.to(SIX_OF_HEARTS.getSymbolCode(), SIX_OF_HEARTS),
				TuplesKt.to(SEVEN_OF_HEARTS.getSymbolCode(), SEVEN_OF_HEARTS),
				TuplesKt.to(EIGHT_OF_HEARTS.getSymbolCode(), EIGHT_OF_HEARTS),
				TuplesKt.to(NINE_OF_HEARTS.getSymbolCode(), NINE_OF_HEARTS),
				TuplesKt.to(TEN_OF_HEARTS.getSymbolCode(), TEN_OF_HEARTS),
				TuplesKt.to(JACK_OF_HEARTS.getSymbolCode(), JACK_OF_HEARTS),
				TuplesKt.to(JACK_FR_OF_HEARTS.getSymbolCode(), JACK_FR_OF_HEARTS),
				TuplesKt.to(QUEEN_OF_HEARTS.getSymbolCode(), QUEEN_OF_HEARTS),
				TuplesKt.to(QUEEN_FR_OF_HEARTS.getSymbolCode(), QUEEN_FR_OF_HEARTS),
				TuplesKt.to(KING_OF_HEARTS.getSymbolCode(), KING_OF_HEARTS),
				TuplesKt.to(KING_FR_OF_HEARTS.getSymbolCode(), KING_FR_OF_HEARTS),
				TuplesKt.to(ACE_OF_HEARTS.getSymbolCode(), ACE_OF_HEARTS),
				TuplesKt.to(DEUCE_OF_SPADES.getSymbolCode(), DEUCE_OF_SPADES),
				TuplesKt.to(THREE_OF_SPADES.getSymbolCode(), THREE_OF_SPADES),
				TuplesKt.to(FOUR_OF_SPADES.getSymbolCode(), FOUR_OF_SPADES),
				TuplesKt.to(FIVE_OF_SPADES.getSymbolCode(), FIVE_OF_SPADES),
				TuplesKt.to(SIX_OF_SPADES.getSymbolCode(), SIX_OF_SPADES),
				TuplesKt.to(SEVEN_OF_SPADES.getSymbolCode(), SEVEN_OF_SPADES),
				TuplesKt.to(EIGHT_OF_SPADES.getSymbolCode(), EIGHT_OF_SPADES),
				TuplesKt.to(NINE_OF_SPADES.getSymbolCode(), NINE_OF_SPADES),
				TuplesKt.to(TEN_OF_SPADES.getSymbolCode(), TEN_OF_SPADES),
				TuplesKt.to(JACK_OF_SPADES.getSymbolCode(), JACK_OF_SPADES),
				TuplesKt.to(JACK_FR_OF_SPADES.getSymbolCode(), JACK_FR_OF_SPADES),
				TuplesKt.to(QUEEN_OF_SPADES.getSymbolCode(), QUEEN_OF_SPADES),
				TuplesKt.to(QUEEN_FR_OF_SPADES.getSymbolCode(), QUEEN_FR_OF_SPADES),
				TuplesKt.to(KING_OF_SPADES.getSymbolCode(), KING_OF_SPADES),
				TuplesKt.to(KING_FR_OF_SPADES.getSymbolCode(), KING_FR_OF_SPADES),
				TuplesKt.to(ACE_OF_SPADES.getSymbolCode(), ACE_OF_SPADES));

		// Keys are code strings, 13 per suit and 52 in all. Suits run in the order clubs,
		// diamonds, hearts, spades, each from deuce to ace, with keys such as "Tc" for the ten.
		cardsByCode = MapsKt.mapOf( TuplesKt.to(DEUCE_OF_CLUBS.getCode(), DEUCE_OF_CLUBS),
				TuplesKt.to(THREE_OF_CLUBS.getCode(), THREE_OF_CLUBS),
				TuplesKt.to(FOUR_OF_CLUBS.getCode(), FOUR_OF_CLUBS),
				TuplesKt.to(FIVE_OF_CLUBS.getCode(), FIVE_OF_CLUBS),
				TuplesKt.to(SIX_OF_CLUBS.getCode(), SIX_OF_CLUBS),
				TuplesKt.to(SEVEN_OF_CLUBS.getCode(), SEVEN_OF_CLUBS),
				TuplesKt.to(EIGHT_OF_CLUBS.getCode(), EIGHT_OF_CLUBS),
				TuplesKt.to(NINE_OF_CLUBS.getCode(), NINE_OF_CLUBS),
				TuplesKt.to(TEN_OF_CLUBS.getCode(), TEN_OF_CLUBS),
				TuplesKt.to(JACK_OF_CLUBS.getCode(), JACK_OF_CLUBS),
				TuplesKt.to(QUEEN_OF_CLUBS.getCode(), QUEEN_OF_CLUBS),
				TuplesKt.to(KING_OF_CLUBS.getCode(), KING_OF_CLUBS),
				TuplesKt.to(ACE_OF_CLUBS.getCode(), ACE_OF_CLUBS),
				TuplesKt.to(DEUCE_OF_DIAMONDS.getCode(), DEUCE_OF_DIAMONDS),
				TuplesKt.to(THREE_OF_DIAMONDS.getCode(), THREE_OF_DIAMONDS),
				TuplesKt.to(FOUR_OF_DIAMONDS.getCode(), FOUR_OF_DIAMONDS),
				TuplesKt.to(FIVE_OF_DIAMONDS.getCode(), FIVE_OF_DIAMONDS),
				TuplesKt.to(SIX_OF_DIAMONDS.getCode(), SIX_OF_DIAMONDS),
				TuplesKt.to(SEVEN_OF_DIAMONDS.getCode(), SEVEN_OF_DIAMONDS),
				TuplesKt.to(EIGHT_OF_DIAMONDS.getCode(), EIGHT_OF_DIAMONDS),
				TuplesKt.to(NINE_OF_DIAMONDS.getCode(), NINE_OF_DIAMONDS),
				TuplesKt.to(TEN_OF_DIAMONDS.getCode(), TEN_OF_DIAMONDS),
				TuplesKt.to(JACK_OF_DIAMONDS.getCode(), JACK_OF_DIAMONDS),
				TuplesKt.to(QUEEN_OF_DIAMONDS.getCode(), QUEEN_OF_DIAMONDS),
				TuplesKt.to(KING_OF_DIAMONDS.getCode(), KING_OF_DIAMONDS),
				TuplesKt.to(ACE_OF_DIAMONDS.getCode(), ACE_OF_DIAMONDS),
				TuplesKt.to(DEUCE_OF_HEARTS.getCode(), DEUCE_OF_HEARTS),
				TuplesKt.to(THREE_OF_HEARTS.getCode(), THREE_OF_HEARTS),
				TuplesKt.to(FOUR_OF_HEARTS.getCode(), FOUR_OF_HEARTS),
				TuplesKt.to(FIVE_OF_HEARTS.getCode(), FIVE_OF_HEARTS),
				TuplesKt.to(SIX_OF_HEARTS.getCode(), SIX_OF_HEARTS),
				TuplesKt.to(SEVEN_OF_HEARTS.getCode(), SEVEN_OF_HEARTS),
				TuplesKt.to(EIGHT_OF_HEARTS.getCode(), EIGHT_OF_HEARTS),
				TuplesKt.to(NINE_OF_HEARTS.getCode(), NINE_OF_HEARTS),
				TuplesKt.to(TEN_OF_HEARTS.getCode(), TEN_OF_HEARTS),
				TuplesKt.to(JACK_OF_HEARTS.getCode(), JACK_OF_HEARTS),
				TuplesKt.to(QUEEN_OF_HEARTS.getCode(), QUEEN_OF_HEARTS),
				TuplesKt.to(KING_OF_HEARTS.getCode(), KING_OF_HEARTS),
				TuplesKt.to(ACE_OF_HEARTS.getCode(), ACE_OF_HEARTS),
				TuplesKt.to(DEUCE_OF_SPADES.getCode(), DEUCE_OF_SPADES),
				TuplesKt.to(THREE_OF_SPADES.getCode(), THREE_OF_SPADES),
				TuplesKt.to(FOUR_OF_SPADES.getCode(), FOUR_OF_SPADES),
				TuplesKt.to(FIVE_OF_SPADES.getCode(), FIVE_OF_SPADES),
				TuplesKt.to(SIX_OF_SPADES.getCode(), SIX_OF_SPADES),
				TuplesKt.to(SEVEN_OF_SPADES.getCode(), SEVEN_OF_SPADES),
				TuplesKt.to(EIGHT_OF_SPADES.getCode(), EIGHT_OF_SPADES),
				TuplesKt.to(NINE_OF_SPADES.getCode(), NINE_OF_SPADES),
				TuplesKt.to(TEN_OF_SPADES.getCode(), TEN_OF_SPADES),
				TuplesKt.to(JACK_OF_SPADES.getCode(), JACK_OF_SPADES),
				TuplesKt.to(QUEEN_OF_SPADES.getCode(), QUEEN_OF_SPADES),
				TuplesKt.to(KING_OF_SPADES.getCode(), KING_OF_SPADES),
				TuplesKt.to(ACE_OF_SPADES.getCode(), ACE_OF_SPADES));

		// arrayListOf copies the array into a new ArrayList. Cards are grouped by rank in fours:
		// aces first, then deuce up to king. Position p holds rank group p/4 and suit p%4, in
		// hearts, diamonds, clubs, spades order. So position 6 is the deuce of clubs and position
		// 51 the king of spades.
		orderedCards = CollectionsKt.arrayListOf(new Card[]{ACE_OF_HEARTS,ACE_OF_DIAMONDS,ACE_OF_CLUBS,ACE_OF_SPADES,
				DEUCE_OF_HEARTS,DEUCE_OF_DIAMONDS,DEUCE_OF_CLUBS,DEUCE_OF_SPADES,
			THREE_OF_HEARTS,THREE_OF_DIAMONDS,THREE_OF_CLUBS,THREE_OF_SPADES,
				FOUR_OF_HEARTS,FOUR_OF_DIAMONDS,FOUR_OF_CLUBS,FOUR_OF_SPADES,
				FIVE_OF_HEARTS,FIVE_OF_DIAMONDS,FIVE_OF_CLUBS,FIVE_OF_SPADES,
				SIX_OF_HEARTS,SIX_OF_DIAMONDS,SIX_OF_CLUBS,SIX_OF_SPADES,
				SEVEN_OF_HEARTS,SEVEN_OF_DIAMONDS,SEVEN_OF_CLUBS,SEVEN_OF_SPADES,
				EIGHT_OF_HEARTS,EIGHT_OF_DIAMONDS,EIGHT_OF_CLUBS,EIGHT_OF_SPADES,
				NINE_OF_HEARTS,NINE_OF_DIAMONDS,NINE_OF_CLUBS,NINE_OF_SPADES,
				TEN_OF_HEARTS,TEN_OF_DIAMONDS,TEN_OF_CLUBS,TEN_OF_SPADES,
				JACK_OF_HEARTS,JACK_OF_DIAMONDS,JACK_OF_CLUBS,JACK_OF_SPADES,
				QUEEN_OF_HEARTS,QUEEN_OF_DIAMONDS,QUEEN_OF_CLUBS,QUEEN_OF_SPADES,
				KING_OF_HEARTS,KING_OF_DIAMONDS,KING_OF_CLUBS,KING_OF_SPADES});

	}
}
