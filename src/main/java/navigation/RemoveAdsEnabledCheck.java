/*
 * Enable check for the remove_ads item. It ignores the context and mode and reads the current
 * value of the purchase status manager's status.
 */
package navigation;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import purchase.PurchaseStatusManager;

final class RemoveAdsEnabledCheck extends Lambda<Boolean> implements Function3<Context, Mode, PurchaseStatusManager, Boolean> {
    public static final RemoveAdsEnabledCheck INSTANCE = new RemoveAdsEnabledCheck();

    RemoveAdsEnabledCheck() {
        super(3);
    }

    @Override
    public final Boolean invoke(Context context, Mode mode, PurchaseStatusManager purchaseStatusManager) {
        Intrinsics.checkNotNullParameter(context, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(mode, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(purchaseStatusManager, "purchaseStatusManager");
        // The value is cast to Boolean, so a non-Boolean value would throw ClassCastException
        // here.
        Boolean hasPurchased = (Boolean) purchaseStatusManager.getStatus().getValue();
        // A null value counts as enabled; otherwise the stored Boolean is returned as is, so false
        // disables the item.
        return hasPurchased == null ? true : hasPurchased;
    }
}
