/*
 * Immutable rank holding a numeric value (2 to 14 in Ranks), a name, a short code, the matching
 * app.odds.Card.Rank kind and a display symbol.
 */
package app.cards;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Rank {
	private final int value;

	private final String name;

	private final String code;

	private final app.odds.Card.Rank kind;

	private final String symbol;


	public Rank(int value, String name, String code, app.odds.Card.Rank oddRank, String symbol) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(code, "code");
		Intrinsics.checkNotNullParameter(oddRank, "oddRank");
		Intrinsics.checkNotNullParameter(symbol, "symbol");

		this.value = value;
		this.name = name;
		this.code = code;
		this.kind = oddRank;
		this.symbol = symbol;
	}

	// When bit 16 of the mask is set, the code is used as the symbol.
	public Rank(int value, String name, String code, app.odds.Card.Rank oddRank, String symbol, int mask, DefaultConstructorMarker marker) {
		// Only the bit valued 16 and the symbol are read. Ranks passes a null symbol with 16, so
		// ACE's symbol becomes "A". A mask without 16 would forward the null, and the constructor
		// would reject it.
		this(value, name, code, oddRank, (mask & 16) != 0 ? code : symbol);
	}

	public final String getCode() {
		return this.code;
	}


	public final app.odds.Card.Rank getKind() {
		return this.kind;
	}

	public final int getValue() {
		return this.value;
	}



	public final String getSymbol() {
		return this.symbol;
	}
}
