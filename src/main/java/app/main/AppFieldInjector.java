/*
 * Static setters, one per application field, that store the injector, the purchase status manager
 * and the billing lifecycle; each overwrites the field as given, null included, so it must run
 * before the application reads that field.
 */
package app.main;

import dagger.android.DispatchingAndroidInjector;

import billing.BillingClientLifecycle;

import net.weltanex.pokeroddscamera.PokerOddsCameraApp;

import purchase.PurchaseStatusManager;

/**
 * Writes the application's injected fields.
 */
public final class AppFieldInjector {

    private AppFieldInjector() {
    }

    public static void setAndroidInjector(PokerOddsCameraApp instance, DispatchingAndroidInjector androidInjector) {
        instance.dispatchingAndroidInjector = androidInjector;
    }

    public static void setPurchaseStatusManager(PokerOddsCameraApp instance, PurchaseStatusManager purchaseStatusManager) {
        instance.purchaseStatusManager = purchaseStatusManager;
    }

    public static void setBillingClientLifecycle(PokerOddsCameraApp instance, BillingClientLifecycle billingClientLifecycle) {
        instance.billingClientLifecycle = billingClientLifecycle;
    }
}
