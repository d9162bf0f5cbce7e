/*
 * Builds the billing objects. One is a BillingClientLifecycleImpl bound to the application and to
 * the store public key read from string resources. The other is a PurchaseStatusManagerImpl given
 * SharedPreferences, a product id list and a record filter. Both methods cast the incoming Context
 * to the app's application class, so passing an Activity or any other context throws
 * ClassCastException.
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;

import net.weltanex.monetization.business.manager.BillingClientLifecycleImpl;
import net.weltanex.pokeroddscamera.PokerOddsCameraApp;
import net.weltanex.pokeroddscamera.R;
import billing.BillingClientLifecycle;
import purchase.PurchaseStatusManager;
import billing.PurchaseStatusManagerImpl;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class BillingModule {
    public final BillingClientLifecycle billingLifecycle(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");

        // Reference to the companion object; not used further.
        Object companion = BillingClientLifecycleImpl.Companion;
        PokerOddsCameraApp app = (PokerOddsCameraApp) applicationContext;
        // The key is read from resources on every call and is not cached.
        String publicKey = applicationContext.getString(R.string.store_base_64_encoded_public_key);
        Intrinsics.checkNotNullExpressionValue(publicKey, "applicationContext.getSt\u2026se_64_encoded_public_key)");
        return new BillingClientLifecycleImpl(app, publicKey);
    }

    public final PurchaseStatusManager purchaseStore(
            Context applicationContext,
            SharedPreferences sharedPreferences
    ) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");

        return new PurchaseStatusManagerImpl(
                (PokerOddsCameraApp)applicationContext,
                sharedPreferences,
                CollectionsKt.listOf(new String[]{"no_ads_1", "noads1"}),
                NoAdsFilter.INSTANCE
        );
    }
}
