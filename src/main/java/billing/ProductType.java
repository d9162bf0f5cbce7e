package billing;

/**
 * Code switching on product kind must handle both constants below.
 */
public enum ProductType {
	/** In-app product that can be purchased multiple times. */
	IN_APP_CONSUMABLE,

	/**
	 * In-app product that can only be bought once.
	 */
	IN_APP_NOT_CONSUMABLE
}
