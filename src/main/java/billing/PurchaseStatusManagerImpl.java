package billing;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.purchase.PurchaseRecord;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import purchase.PurchaseStatusManager;

/**
 * The status is TRUE (ads shown) until billing reports an owned purchase of one of the given
 * products that the filter accepts, and FALSE while it does. Nothing else sets it: it is not stored,
 * and it starts TRUE. It is set only when it changes, so its observers run once per change.
 */
public final class PurchaseStatusManagerImpl implements PurchaseStatusManager {

    private final List<String> skus;

    private final Function1<? super PurchaseRecord, Boolean> filter;

    private final MutableLiveData<Boolean> status = new MutableLiveData<>(Boolean.TRUE);

    /**
     * The application and the preferences are not needed: the status follows billing alone.
     */
    public PurchaseStatusManagerImpl(Application application, SharedPreferences sharedPreferences,
            List<String> skus, Function1<? super PurchaseRecord, Boolean> filter) {
        this.skus = skus;
        this.filter = filter;
    }

    @Override
    public LiveData<Boolean> getStatus() {
        return status;
    }

    @Override
    public void attach(BillingClientLifecycle billingClientLifecycle) {
        billingClientLifecycle.getPurchaseUpdates().observeForever(this::onPurchases);
    }

    private void onPurchases(List<PurchaseRecord> owned) {
        Boolean adsShown = Boolean.TRUE;
        for (PurchaseRecord record : owned) {
            if (filter.invoke(record) && !Collections.disjoint(record.getProducts(), skus)) {
                adsShown = Boolean.FALSE;
            }
        }
        if (!adsShown.equals(status.getValue())) {
            status.setValue(adsShown);
        }
    }
}
