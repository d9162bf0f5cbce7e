package app.purchase;

import java.util.List;

/**
 * Read-only view of one purchase: its acknowledgement state, products and token.
 */
public interface PurchaseRecord {
    boolean isAcknowledged();

    List getProducts();

    /*
     * Returns the purchase token.
     */
    String getToken();
}
