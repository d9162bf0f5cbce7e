/*
 * Tags FR, ENG and INT, holding values 0, 1 and 2, which Ranks pairs with symbols.
 */
package app.cards;

public enum Language {
	FR(0),
	ENG(1),
	INT(2);

	private final int value;

	Language(int value) {
		this.value = value;
	}
}
