/* Stand-in for Play Billing's Purchase (see BillingClient): one owned product, not yet acknowledged. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {

    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return "token-" + productId;
    }

    public String getOrderId() {
        return "order-" + productId;
    }

    public boolean isAcknowledged() {
        return false;
    }
}
