/*
 * Holds values read once from a billing library Purchase at construction: the token, the product
 * ids, the order id and the acknowledged flag, exposed through PurchaseRecord.
 */
package app.purchase;

import com.android.billingclient.api.Purchase;

import java.util.Date;
import java.util.List;

/**
 * A snapshot of the BillingClient purchase state.
 */
public final class BillingPurchase implements PurchaseRecord {

    private final String token;

    private final List products;

    private final String orderId;

    private final Date purchaseTime;

    private final boolean acknowledged;

    public BillingPurchase(Purchase purchase) {
        super();
        this.token = purchase.getPurchaseToken();
        this.products = purchase.getProducts();
        this.orderId = purchase.getOrderId();
        // purchaseTime is the moment this object was constructed, taken from the current clock
        // rather than from the purchase.
        this.purchaseTime = new Date();
        this.acknowledged = purchase.isAcknowledged();
    }

    public boolean isAcknowledged() {
        return this.acknowledged;
    }

    public String getToken() {
        return this.token;
    }

    public List getProducts() {
        return this.products;
    }
}
