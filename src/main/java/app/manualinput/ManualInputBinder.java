/*
 * Static setters that inject the presenter and the purchase status manager into
 * ManualInputFragment's public fields. Both must run before onViewCreated, because
 * requirePresenter and requireStatusManager throw while those fields are null.
 */
package app.manualinput;

import purchase.PurchaseStatusManager;

public abstract class ManualInputBinder {
    public static final void setPresenter(ManualInputFragment fragment, ManualInputPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static final void setStatusManager(ManualInputFragment fragment, PurchaseStatusManager purchaseStatusManager) {
        fragment.purchaseStatusManager = purchaseStatusManager;
    }
}
