/*
 * Contract for the remove-ads presenter: start the purchase from an activity.
 */
package app.removeads.ui;

import android.app.Activity;

import app.mvp.MvpPresenter;

public interface RemoveAdsPresenter extends MvpPresenter {

    void launchPurchase(Activity parentActivity);

}
