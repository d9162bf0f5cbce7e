package billing2;

import billing.ProductType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a product for sale
 * <ul>
 * <li>of type [productType], shown with the drawable [iconResId]</li>
 * <li>Identified by [skuId]</li>
 * </ul>
 */
public final class PurchaseItem {

    private final String skuId;
    private final int iconResId;
    private final ProductType productType;

    /**
     * A null sku or product type fails at once; iconResId is stored as given, with no check.
     */
    public PurchaseItem(String skuId, int iconResId, ProductType productType) {
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        Intrinsics.checkNotNullParameter(productType, "productType");
        this.skuId = skuId;
        this.iconResId = iconResId;
        this.productType = productType;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final ProductType getProductType() {
        return productType;
    }

    public final String getSkuId() {
        return skuId;
    }
}
