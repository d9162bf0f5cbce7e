/*
 * Static setters for the fragment's public presenter and billing fields; both must run before its
 * view is built.
 */
package app.removeads.ui;

import billing.BillingClientLifecycle;

public abstract class RemoveAdsFragmentInjector {

  public static void injectBillingClientLifecycle(RemoveAdsFragment fragment, BillingClientLifecycle billingClientLifecycle) {
    fragment.billingClientLifecycle = billingClientLifecycle;
  }

  public static void injectPresenter(RemoveAdsFragment fragment, RemoveAdsPresenter presenter) {
    fragment.presenter = presenter;
  }
}
