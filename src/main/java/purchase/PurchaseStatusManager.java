package purchase;

import androidx.lifecycle.LiveData;

import billing.BillingClientLifecycle;

/**
 * The no-ads purchase status, as billing reports it.
 */
public interface PurchaseStatusManager {

    /**
     * TRUE while ads are shown (nothing bought), FALSE once billing reports the no-ads purchase.
     * It holds a value from the start.
     */
    LiveData<Boolean> getStatus();

    /**
     * From now on the status follows the purchases this billing reports.
     */
    void attach(BillingClientLifecycle billingClientLifecycle);
}
