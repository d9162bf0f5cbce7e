package billing;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import app.purchase.StatelessPurchaseItem;

import billing2.PurchaseItem;

import billingcallback.AvailabilityListener;

import billingclient.PurchaseUpdates;

import java.util.List;
import java.util.Map;

import purchase.PurchaseStatusManager;

/**
 * The app's side of the store's billing: its connection, the products' details, the purchases the
 * user owns and the purchase flows.
 */
public interface BillingClientLifecycle {

    /**
     * AVAILABLE once billing is connected, NOT_AVAILABLE when connecting failed or was lost.
     */
    LiveData<Availability> getAvailability();

    /**
     * The store's details of the products that launchBillingFlow asked for, by product id.
     */
    LiveData<Map<String, StatelessPurchaseItem>> getSkusWithDetails();

    PurchaseUpdates getPurchaseUpdates();

    /**
     * Connects on the lifecycle's create and lets go on its destroy, registers the products and
     * lets the status manager follow the purchases.
     */
    void initialize(Lifecycle lifecycle, PurchaseStatusManager purchaseStatusManager, List<PurchaseItem> inAppPurchases);

    /**
     * Connects to billing; once connected, the owned purchases are asked for.
     */
    void create();

    void destroy();

    /**
     * Answers at once while billing is connected. Otherwise it connects first with reconnect, and
     * answers NOT_AVAILABLE without.
     */
    void checkAvailability(Activity activity, AvailabilityListener listener, boolean reconnect);

    /**
     * Asks for the products' details, publishes them through getSkusWithDetails and starts one
     * purchase flow for those the store knows.
     */
    void launchBillingFlow(Activity activity, ProductType productType, List<String> skus, boolean isOfferPersonalized);

    /**
     * Starts the purchase flow of one product; userData is the product's item's user data.
     */
    void launchPurchaseFlow(AppCompatActivity activity, ProductType productType, String skuId, Object userData, int requestCode);

    /**
     * Asks again for the owned purchases while billing is connected, or after connecting with
     * reconnect; onAnswered runs once billing has answered.
     */
    void queryPurchases(boolean reconnect, Runnable onAnswered);
}
