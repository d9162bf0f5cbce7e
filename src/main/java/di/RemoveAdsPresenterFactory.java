/*
 * Builds a RemoveAdsPresenter by handing the billing lifecycle to the given OddsModule's
 * removeAdsPresenter method.
 */
package di;

import app.removeads.ui.RemoveAdsPresenter;
import billing.BillingClientLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Abstract; callers use the static proxy with an explicit module.
 */
public abstract class RemoveAdsPresenterFactory implements Factory<RemoveAdsPresenter> {
    public static RemoveAdsPresenter proxyRemoveAdsPresenter(final OddsModule instance,
                                               final BillingClientLifecycle billingClientLifecycle) {
        // A null from the module throws NullPointerException here instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.removeAdsPresenter(billingClientLifecycle));
    }
}
