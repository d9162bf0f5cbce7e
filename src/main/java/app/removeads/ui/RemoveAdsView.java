package app.removeads.ui;

import app.mvp.MvpView;

public interface RemoveAdsView extends MvpView {

  /**
   * Shows the failure state: hides the product list and loading indicator, reveals the error.
   */
  void showUnavailable();
}
