/*
 * Stand-in for Play Billing's BillingClient (com.android.billingclient:billing): the Play Store
 * that answers it is a service that can't run here. It knows the products no_ads_1 and noads1 and
 * answers unpaid: the user owns nothing, and a launched purchase flow ends cancelled. Only test code
 * can make it answer paid, through paidForTests, which nothing in src/main or stubs/ sets.
 * Listeners are answered at once, on the calling thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BillingClient {

    /** For test code only: true makes the store answer that the user owns its products. */
    public static boolean paidForTests;

    private static final List<String> PRODUCTS = Arrays.asList("no_ads_1", "noads1");

    public interface ProductType {
        String INAPP = "inapp";
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    private BillingResult answer() {
        return new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> known = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            if (ready && PRODUCTS.contains(product.productId)) {
                known.add(new ProductDetails(product.productId));
            }
        }
        listener.onProductDetailsResponse(answer(), known);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        if (ready && paidForTests) {
            for (String productId : PRODUCTS) {
                owned.add(new Purchase(productId));
            }
        }
        listener.onQueryPurchasesResponse(answer(), owned);
    }

    /** The flow ends at once: paid only when test code set paidForTests, cancelled otherwise. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return answer();
        }
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams product : params.productDetailsParamsList) {
            bought.add(new Purchase(product.productDetails.getProductId()));
        }
        if (paidForTests) {
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), bought);
        } else {
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
        return answer();
    }
}
