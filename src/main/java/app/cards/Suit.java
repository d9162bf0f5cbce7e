/*
 * Immutable suit holding an index (0 to 3 in Suits) that Card folds into its own index, a
 * one-letter code, a colour int, solid and outline sign strings, and a sort order. getIcon maps
 * the code to a drawable resource.
 */
package app.cards;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.pokeroddscamera.R;

public final class Suit  {

	private final String name;

	private final String code;

	private final int color;

	private final String sign;

	private final String outlineSign;

	private final int sortOrder;

	private final int index;

	public final int getColor() {
		return this.color;
	}

	public final String getCode() {
		return this.code;
	}

	public final String getSign() {
		return this.sign;
	}

	public final String getOutlineSign() {
		return this.outlineSign;
	}

	public final int getSortOrder() {
		return this.sortOrder;
	}

	public final int getIndex() {
		return this.index;
	}

	/**
	 * The suit's picture, one drawable per suit code.
	 */
	public final int getIcon() {
		// The switch compares code strings, so any code other than "c", "d" or "h" falls through
		// to the spade drawable, not only "s". A null code cannot reach here, since the
		// constructor rejects it.
		switch (code) {
			case "c":
				return R.drawable.ic_suit_club;
			case "d":
				return R.drawable.ic_suit_diamond;
			case "h":
				return R.drawable.ic_suit_heart;
			default:
				return R.drawable.ic_suit_spade;
		}
	}


	public Suit(String name, int index, String code, int color,
				String sign, String outlineSign, int sortOrder) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(code, "code");
		Intrinsics.checkNotNullParameter(sign, "sign");
		Intrinsics.checkNotNullParameter(outlineSign, "outlineSign");

		this.name = name;
		this.index = index;
		this.code = code;
		this.color = color;
		this.sign = sign;
		this.outlineSign = outlineSign;
		this.sortOrder = sortOrder;
	}


}
