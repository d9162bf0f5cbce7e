/*
 * Starts the remove-ads purchase: asks the billing lifecycle whether billing is available, then
 * either switches the attached view to its failure state or opens the billing flow for a
 * non-consumable in-app product.
 */
package app.removeads.ui;

import android.app.Activity;

import app.mvp.BasePresenter;

import billing.Availability;
import billing.ProductType;

import billingcallback.AvailabilityListener;

import billing.BillingClientLifecycle;

import java.util.Arrays;

public final class RemoveAdsPresenterImpl extends BasePresenter implements RemoveAdsPresenter {

  private final BillingClientLifecycle billingClientLifecycle;

  public RemoveAdsPresenterImpl(BillingClientLifecycle billingClientLifecycle) {
    super();
    this.billingClientLifecycle = billingClientLifecycle;
  }

  @Override
  public void launchPurchase(Activity parentActivity) {
    // Billing that is not connected counts as not available; it is not reconnected here.
    billingClientLifecycle.checkAvailability(parentActivity, new AvailabilityListener() {

      @Override
      public void onAvailabilityChecked(Availability availability, Object reason) {
        switch (availability) {
          case NOT_AVAILABLE: {
            // The view is null when none is attached, and then the result is dropped.
            RemoveAdsView view = (RemoveAdsView) RemoveAdsPresenterImpl.this.getView();
            if (view != null) {
              view.showUnavailable();
            }
            break;
          }
          case AVAILABLE:
            // Both listed ids go to a single launchBillingFlow call.
            billingClientLifecycle.launchBillingFlow(
                parentActivity,
                ProductType.IN_APP_NOT_CONSUMABLE,
                Arrays.asList("no_ads_1", "noads1"),
                false
            );
            break;
          // Any other availability value changes nothing on screen.
          default:
            break;
        }
      }
    }, false);
  }

}
