/*
 * Static setters that write dependencies straight into four fields of a PokerOddsCameraActivity:
 * the Android injector, the application, the purchase status manager and the shared preferences.
 * Each setter does a single plain assignment, with no null check and no dependence on call order.
 */
package navigation;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.android.DispatchingAndroidInjector;

import net.weltanex.pokeroddscamera.presentation.ui.base.PokerOddsCameraActivity;

import purchase.PurchaseStatusManager;

public abstract class ActivityFieldInjector {
    /**
     * The injector parameter is a raw type, so no generic type check applies to what is stored.
     */
    public static void setDispatchingAndroidInjector(PokerOddsCameraActivity instance, DispatchingAndroidInjector injector) {
        instance.dispatchingAndroidInjector = injector;
    }

    public static void setApplication(PokerOddsCameraActivity instance, Application application) {
        instance.pokerOddsCameraApp = application;
    }

    public static void setPurchaseStatusManager(PokerOddsCameraActivity instance, PurchaseStatusManager purchaseStatusManager) {
        instance.purchaseStatusManager = purchaseStatusManager;
    }

    public static void setSharedPreferences(PokerOddsCameraActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
