/*
 * Singleton holding the four suits. Clubs, diamonds, hearts and spades take indexes 0 to 3 in that
 * order. Diamonds and hearts share one red colour while the others are black, and each sort order
 * comes from SuitOrder.
 */
package app.cards;

import android.graphics.Color;

import app.order.SuitOrder;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class Suits {

	public static final Suits INSTANCE = new Suits();

	/**
	 * Declared above the suits because static fields initialize in textual order, and DIAMONDS and
	 * HEARTS read it.
	 */
	private static final int RED = Color.rgb(244, 103, 84);

	private static final Suit DIAMONDS = new Suit("DIAMOND", 1, "d", RED,  "\u2666","\u2662", SuitOrder.diamond);
	private static final Suit CLUBS = new Suit("CLUB", 0, "c", Color.BLACK, "\u2663", "\u2667", SuitOrder.club);
	private static final Suit HEARTS = new Suit("HEART", 2, "h", RED,"\u2665","\u2661", SuitOrder.heart);
	private static final Suit SPADES = new Suit("SPADE", 3, "s", Color.BLACK,"\u2660","\u2664", SuitOrder.spade);

	private static final Map suitBySymbol = MapsKt.mapOf(
				TuplesKt.to("\u2666", DIAMONDS),
				TuplesKt.to("d", DIAMONDS),
				TuplesKt.to("\u2665", HEARTS),
				TuplesKt.to("h", HEARTS),
				TuplesKt.to("\u2663", CLUBS),
				TuplesKt.to("c", CLUBS),
				TuplesKt.to("\u2660", SPADES),
				TuplesKt.to("s", SPADES));


	private Suits() {
	}

	public final Suit getClubs() {
		return CLUBS;
	}

	public final Suit getDiamonds() {
		return DIAMONDS;
	}

	public final Suit getHearts() {
		return HEARTS;
	}

	public final Suit getSpades() {
		return SPADES;
	}
}
