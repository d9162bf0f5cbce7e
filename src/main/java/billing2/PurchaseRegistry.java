/*
 * Keeps one static, insertion-ordered map from SKU id to PurchaseItem. register adds items, and
 * findPurchase returns the item for an id, or null if none was registered.
 */
package billing2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class PurchaseRegistry {

    private static final Map purchases = new LinkedHashMap();

    public static final void register(PurchaseItem inAppPurchase) {
        Intrinsics.checkNotNullParameter(inAppPurchase, "inAppPurchase");
        // A second item with the same SKU id replaces the first, and the entry keeps its original
        // position in the insertion order.
        purchases.put(inAppPurchase.getSkuId(), inAppPurchase);
    }

    public static final PurchaseItem findPurchase(String skuId) {
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        return (PurchaseItem) purchases.get(skuId);
    }
}
