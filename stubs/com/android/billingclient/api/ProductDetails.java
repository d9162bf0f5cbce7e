/*
 * Stand-in for Play Billing's ProductDetails (see BillingClient): what the stand-in store tells of
 * one of its products. It sells nothing, so its price is zero.
 */
package com.android.billingclient.api;

public final class ProductDetails {

    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return "Remove ads (" + productId + ", stand-in store)";
    }

    public String getDescription() {
        return "Removes the banner ads. The stand-in store takes no payment.";
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return new OneTimePurchaseOfferDetails();
    }

    public static final class OneTimePurchaseOfferDetails {

        OneTimePurchaseOfferDetails() {
        }

        public String getFormattedPrice() {
            return "0.00";
        }
    }
}
