package di;

import app.removeads.ui.RemoveAdsPresenter;
import billing.BillingClientLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Abstract; callers use the static proxy with an explicit module.
 */
public abstract class PurchaseManagerFactory implements Factory<RemoveAdsPresenter> {
    public static RemoveAdsPresenter proxyPurchaseManager(final OddsModule instance,
                                               final BillingClientLifecycle billingClientLifecycle) {
        return Preconditions.checkNotNullFromProvides(instance.purchaseManager(billingClientLifecycle));
    }
}
