package billingclient;

import androidx.lifecycle.MutableLiveData;

import app.purchase.PurchaseRecord;

import java.util.List;

/**
 * The purchases the user owns, each time billing reports them. The last report stays, so an
 * observer that comes later still gets it.
 */
public final class PurchaseUpdates extends MutableLiveData<List<PurchaseRecord>> {
}
