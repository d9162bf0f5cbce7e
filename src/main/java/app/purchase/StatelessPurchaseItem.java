/*
 * An immutable ProductItem built from a store product id, display texts and opaque user data. Its
 * price info is looked up once by product id in PurchaseRegistry at construction.
 */
package app.purchase;

import billing2.PurchaseItem;
import billing2.PurchaseRegistry;

public final class StatelessPurchaseItem implements ProductItem {

    private final String skuId;

    private final Object userData;

    private final String subtitle;

    private final String title;

    private final String description;

    private final PurchaseItem price;

    public StatelessPurchaseItem(String skuId, Object userData, String subtitle, String title, String description) {
        super();
        this.skuId = skuId;
        this.userData = userData;
        this.subtitle = subtitle;
        this.title = title;
        this.description = description;
        // This runs last so that skuId is already assigned when getSkuId reads it. getPriceInfo
        // returns this stored reference without repeating the lookup.
        this.price = PurchaseRegistry.findPurchase(this.getSkuId());
    }

    @Override
    public String getSkuId() {
        return this.skuId;
    }

    @Override
    public Object getUserData() {
        return this.userData;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public PurchaseItem getPriceInfo() {
        return this.price;
    }
}
