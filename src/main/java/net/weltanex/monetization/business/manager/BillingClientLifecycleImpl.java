/*
 * Wraps one BillingClient connection and publishes its state through three values held by the base
 * class: availability, owned purchases and product details. create() starts the connection.
 * checkAvailability and queryPurchases first check isReady() and may reconnect, and the caller's
 * work is chained to run after the owned purchases have been answered. launchBillingFlow fetches
 * product details, publishes them keyed by product id, then opens the purchase flow, while
 * launchPurchaseFlow reuses details handed back as userData. This object is the client's purchase
 * listener, so each completed flow triggers a fresh owned-purchases query.
 */
package net.weltanex.monetization.business.manager;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import app.purchase.BillingPurchase;
import app.purchase.PurchaseRecord;
import app.purchase.StatelessPurchaseItem;

import billing.Availability;
import billing.ProductType;

import billingcallback.AvailabilityListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Play Billing behind BillingClientLifecycle. Once connected, availability turns AVAILABLE and the
 * owned purchases are asked for and published through PurchaseUpdates; so they are again after each
 * completed purchase flow. Billing may answer on any thread, so the answers are posted.
 */
public final class BillingClientLifecycleImpl extends ABillingClientLifecycleImpl implements PurchasesUpdatedListener {

  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {}
  }

  /**
   * Built once in the constructor with this object as its listener; connect() starts it again on
   * each reconnect.
   */
  private final BillingClient billingClient;

  /**
   * The store's key for checking purchase signatures. The stand-in store signs nothing, so nothing
   * is checked with it.
   */
  private final String base64PublicKey;

  public BillingClientLifecycleImpl(Application application, String base64PublicKey) {
    this.base64PublicKey = base64PublicKey;
    // Registering this object as the listener routes every purchase-flow result to
    // onPurchasesUpdated.
    this.billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build();
  }

  @Override
  public void create() {
    // The start-up connection has no follow-up: its only effects are the posted availability and,
    // on success, the owned purchases.
    connect(null);
  }

  @Override
  public void destroy() {
    billingClient.endConnection();
  }

  /**
   * then runs once the owned purchases have been answered, or at once when connecting failed.
   */
  private void connect(Runnable then) {
    billingClient.startConnection(new BillingClientStateListener() {
      @Override
      public void onBillingSetupFinished(BillingResult billingResult) {
        // Any response code other than OK counts as not connected.
        boolean connected = billingResult.getResponseCode() == BillingResponseCode.OK;
        getAvailability().postValue(connected ? Availability.AVAILABLE : Availability.NOT_AVAILABLE);
        if (connected) {
          // The follow-up then runs only after the owned purchases have been answered and, on
          // success, posted.
          queryOwnedPurchases(then);
        } else if (then != null) {
          // The follow-up runs even on failure, so a waiting checkAvailability can still answer.
          then.run();
        }
      }

      @Override
      public void onBillingServiceDisconnected() {
        // A dropped connection only marks billing unavailable; reconnecting is left to a later
        // call made with reconnect set.
        getAvailability().postValue(Availability.NOT_AVAILABLE);
      }
    });
  }

  @Override
  public void checkAvailability(Activity activity, AvailabilityListener listener, boolean reconnect) {
    if (billingClient.isReady()) {
      listener.onAvailabilityChecked(Availability.AVAILABLE, null);
    } else if (reconnect) {
      // Retries only once: the follow-up calls back with reconnect false, so a second failure
      // reports NOT_AVAILABLE instead of looping.
      connect(() -> checkAvailability(activity, listener, false));
    } else {
      listener.onAvailabilityChecked(Availability.NOT_AVAILABLE, "billing is not connected");
    }
  }

  @Override
  public void queryPurchases(boolean reconnect, Runnable onAnswered) {
    if (billingClient.isReady()) {
      queryOwnedPurchases(onAnswered);
    } else if (reconnect) {
      // When the client is not ready and reconnect is false, nothing is queried and onAnswered
      // never runs.
      connect(onAnswered);
    }
  }

  private void queryOwnedPurchases(Runnable then) {
    // Only in-app purchases are asked for.
    QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
    billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> {
      // A failed answer posts nothing and leaves observers with the last list, but the follow-up
      // still runs.
      if (billingResult.getResponseCode() == BillingResponseCode.OK) {
        List<PurchaseRecord> owned = new ArrayList<>();
        for (Purchase purchase : purchases) {
          owned.add(new BillingPurchase(purchase));
        }
        // The complete owned list is posted each time and replaces the previous one; an empty list
        // means nothing is owned.
        getPurchaseUpdates().postValue(owned);
      }
      if (then != null) {
        then.run();
      }
    });
  }

  /**
   * Both product types are in-app products to the store.
   */
  @Override
  public void launchBillingFlow(Activity activity, ProductType productType, List<String> skus, boolean isOfferPersonalized) {
    List<QueryProductDetailsParams.Product> products = new ArrayList<>();
    for (String sku : skus) {
      products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(BillingClient.ProductType.INAPP).build());
    }
    QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
    billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
      // On a failed query nothing is posted and no flow opens; the caller is not told.
      if (billingResult.getResponseCode() != BillingResponseCode.OK) {
        return;
      }
      // The details ride along as each item's user data, for launchPurchaseFlow.
      Map<String, StatelessPurchaseItem> items = new LinkedHashMap<>();
      // Items are keyed by product id in the order the store returns them; a repeated id keeps its
      // last details.
      for (ProductDetails details : productDetailsList) {
        items.put(details.getProductId(), new StatelessPurchaseItem(details.getProductId(), details,
            details.getOneTimePurchaseOfferDetails().getFormattedPrice(), details.getTitle(), details.getDescription()));
      }
      getSkusWithDetails().postValue(items);
      // All returned products go into one flow; an empty answer opens none.
      launch(activity, productDetailsList, isOfferPersonalized);
    });
  }

  /**
   * The flow's result comes back through onPurchasesUpdated, so the request code is not needed.
   */
  @Override
  public void launchPurchaseFlow(AppCompatActivity activity, ProductType productType, String skuId, Object userData, int requestCode) {
    // Any other userData, null included, opens no flow.
    if (userData instanceof ProductDetails) {
      launch(activity, Collections.singletonList((ProductDetails) userData), false);
    }
  }

  private void launch(Activity activity, List<ProductDetails> productDetailsList, boolean isOfferPersonalized) {
    if (productDetailsList.isEmpty()) {
      return;
    }
    List<BillingFlowParams.ProductDetailsParams> products = new ArrayList<>();
    for (ProductDetails details : productDetailsList) {
      products.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build());
    }
    // The offer flag is passed as given; when the call comes from launchPurchaseFlow it is always
    // false.
    billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(products).setIsOfferPersonalized(isOfferPersonalized).build());
  }

  /**
   * After a completed purchase all owned purchases are asked for, so the status sees the whole set.
   */
  @Override
  public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    // Any other code, such as a cancelled flow, queries and posts nothing. The purchases passed in
    // are not read, because the query returns the full owned set.
    if (billingResult.getResponseCode() == BillingResponseCode.OK) {
      queryOwnedPurchases(null);
    }
  }
}
