/*
 * Immutable card pairing a Rank with a Suit, with its index, code and symbol code fixed at
 * construction.
 */
package app.cards;

import kotlin.jvm.internal.Intrinsics;

public final class Card {
	private final int index;

	private final String code;

	private final Rank rank;

	private final String symbolCode;
	private final Suit suit;


	/**
	 * Index example with the suit indexes from Suits: ace of spades gives 3*13+14-2 = 51, and
	 * deuce of clubs gives 0.
	 */
	public Card(Rank rank, Suit suit) {
		Intrinsics.checkNotNullParameter(rank, "rank");
		Intrinsics.checkNotNullParameter(suit, "suit");

		this.rank = rank;
		this.suit = suit;


		// position in a 52-card layout: 13 ranks per suit, ranks start at 2
		index = this.suit.getIndex() * 13 + this.rank.getValue() - 2;
		code = this.rank.getCode() + this.suit.getCode();
		// This differs from code only when the rank symbol differs from its code: ten of hearts
		// has code "Th" but symbol code "10h".
		symbolCode = this.rank.getSymbol() + this.suit.getCode();
	}

	public final String getCode() {
		return this.code;
	}


	public final int getColor() {
		return this.suit.getColor();
	}

	public final int getIndex() {
		return this.index;
	}


	public final String getOutlineSymbol() {
		return this.rank.getSymbol() + this.suit.getOutlineSign();
	}

	public final Rank getRank() {
		return this.rank;
	}

	public final String getSolidSymbol() {
		return this.rank.getSymbol() + this.suit.getSign();
	}

	public final Suit getSuit() {
		return this.suit;
	}

	public final String getSymbolCode() {
		return this.symbolCode;
	}
}
