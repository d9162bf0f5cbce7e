package di;

import app.removeads.ui.RemoveAdsPresenter;
import billing.BillingClientLifecycle;
import inject.Checks;
import inject.Factory;

/**
 * Abstract; callers use the static proxy with an explicit module.
 */
public abstract class PurchaseManagerFactory implements Factory<RemoveAdsPresenter> {
    public static RemoveAdsPresenter proxyPurchaseManager(final OddsModule instance,
                                               final BillingClientLifecycle billingClientLifecycle) {
        return Checks.notNull(instance.purchaseManager(billingClientLifecycle));
    }
}
