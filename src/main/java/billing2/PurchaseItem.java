/*
 * Immutable record of one purchase: a SKU id, a quantity and a ProductType, which PurchaseRegistry
 * keys by SKU id.
 */
package billing2;

import billing.ProductType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a purchase of
 * <ul>
 * <li>[quantity] items of type [productType]</li>
 * <li>Identified by [skuId]</li>
 * </ul>
 */
public final class PurchaseItem {

    private final String skuId;
    private final int quantity;
    private final ProductType productType;

    /**
     * The Kotlin null checks reject a null SKU id or product type by throwing, but the quantity is
     * stored as given, so zero or negative values are accepted.
     */
    public PurchaseItem(String skuId, int quantity, ProductType eInAppType) {
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        Intrinsics.checkNotNullParameter(eInAppType, "eInAppType");
        this.skuId = skuId;
        this.quantity = quantity;
        this.productType = eInAppType;
    }

    public final int getQuantity() {
        return quantity;
    }

    public final ProductType getProductType() {
        return productType;
    }

    public final String getSkuId() {
        return skuId;
    }
}
