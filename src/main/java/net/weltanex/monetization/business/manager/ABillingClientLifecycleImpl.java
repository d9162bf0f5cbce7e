/*
 * Base billing lifecycle that owns the LiveData streams and the purchase-update channel its
 * callers share. initialize ties create and destroy to the owner's lifecycle, stores the status
 * manager, registers each given in-app item in the static PurchaseRegistry and only then attaches
 * the manager to this object.
 */
package net.weltanex.monetization.business.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.MutableLiveData;

import billing2.PurchaseItem;
import billing2.PurchaseRegistry;

import billing.BillingClientLifecycle;
import purchase.PurchaseStatusManager;
import billingclient.PurchaseUpdates;

import java.util.List;

public abstract class ABillingClientLifecycleImpl implements BillingClientLifecycle {

  private PurchaseStatusManager purchaseStatusManager;

  private final PurchaseUpdates purchaseUpdates = new PurchaseUpdates();
  /**
   * One instance per object, so every caller of getAvailability observes the same stream.
   */
  private final MutableLiveData availabilityLiveData = new MutableLiveData();
  private final MutableLiveData purchasesLiveData = new MutableLiveData();

  @Override
  public MutableLiveData getAvailability() {
    return this.availabilityLiveData;
  }

  @Override
  public MutableLiveData getSkusWithDetails() {
    return this.purchasesLiveData;
  }

  @Override
  public PurchaseUpdates getPurchaseUpdates() {
    return this.purchaseUpdates;
  }

  @Override
  public void initialize(Lifecycle lifecycle, PurchaseStatusManager purchaseStatusManager, List<PurchaseItem> inAppPurchases) {
    // Follows the owner's lifecycle: set up on create, released on destroy
    lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
      if (event == Lifecycle.Event.ON_CREATE) {
        create();
      } else if (event == Lifecycle.Event.ON_DESTROY) {
        destroy();
      }
    });
    this.setPurchaseStatusManager(purchaseStatusManager);

    // An empty list registers nothing; a null list throws NullPointerException before the manager
    // is attached.
    for(PurchaseItem p : inAppPurchases) {
      PurchaseRegistry.register(p);
    }

    purchaseStatusManager.attach(this);
  }

  public void setPurchaseStatusManager(PurchaseStatusManager purchaseStatusManager) {
    this.purchaseStatusManager = purchaseStatusManager;
  }

}
