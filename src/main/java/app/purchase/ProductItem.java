package app.purchase;

import billing2.PurchaseItem;

/**
 * A store product as shown to the user, with its texts, caller data and price details.
 */
public interface ProductItem {

    /* the product ID from the store */
    String getSkuId();

    String getTitle();

    String getSubtitle();

    String getDescription();

    Object getUserData();

    PurchaseItem getPriceInfo();
}
