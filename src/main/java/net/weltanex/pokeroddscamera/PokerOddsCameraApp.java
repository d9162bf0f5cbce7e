/*
 * Application entry point that wires dependency injection, ad banner tracking and billing when the
 * process starts. onCreate sets up injection first, because the billing setup and the delayed
 * purchase check read injected fields through getters that throw while those fields are unset.
 * Billing is bound to the process-wide lifecycle rather than to an activity. A main-thread handler
 * runs one purchase status check about two seconds after start-up.
 */
package net.weltanex.pokeroddscamera;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import app.ads.BannerAdManager;
import app.inject.AppInjector;
import app.log.LogConfig;

import billing.ProductType;

import billing.BillingClientLifecycle;
import billing.manager.PurchaseStatusChecks;
import purchase.PurchaseStatusManager;

import billing2.PurchaseItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PokerOddsCameraApp extends MultiDexApplication implements HasAndroidInjector, LifecycleOwner {

	/**
	 * Set by injection and read through getDispatchingAndroidInjector, which throws if the field
	 * is still null.
	 */
	@Inject
	public DispatchingAndroidInjector dispatchingAndroidInjector;

	@Inject
	public PurchaseStatusManager purchaseStatusManager;

	@Inject
	public BillingClientLifecycle billingClientLifecycle;

	/**
	 * Registered in onCreate; ManualInputActivity.loadBannerAd asks it for the banner.
	 */
	private final BannerAdManager bannerAdManager = new BannerAdManager();

	public final BannerAdManager getBannerAdManager() {
		return bannerAdManager;
	}

	private void scheduleStatusCheck() {
		Handler handler = new Handler(Looper.getMainLooper());
		// The delay is 2 * 1024 = 2048 ms. Posting to the main looper also means the check runs
		// only after onCreate has returned and initBilling has run.
		handler.postDelayed(() -> checkPurchaseStatus(PokerOddsCameraApp.this), 2 * 1024);
	}

	// Runs the purchase check unless the status is known to be false.
	private static void checkPurchaseStatus(PokerOddsCameraApp app) {
		// Intrinsics.areEqual is null-safe, so a status value that is still null counts as not
		// false and the check runs.
		if (!Intrinsics.areEqual(app.getPurchaseStatusManager().getStatus().getValue(), Boolean.FALSE)) {
			// Without reconnecting, and with no callback.
			PurchaseStatusChecks.checkStatus(app, false, null);
		}
	}

	private void initBilling() {
		// Two product ids are registered, each a non-consumable in-app item with the same no-ads
		// icon.
		getBillingClientLifecycle().initialize(getLifecycle(), getPurchaseStatusManager(), CollectionsKt.listOf(new PurchaseItem("no_ads_1", R.drawable.ic_action_noads, ProductType.IN_APP_NOT_CONSUMABLE), new PurchaseItem("noads1", R.drawable.ic_action_noads, ProductType.IN_APP_NOT_CONSUMABLE)));
	}

	@Override
	public AndroidInjector androidInjector() {
		return getDispatchingAndroidInjector();
	}

	@Override
	public Lifecycle getLifecycle() {
		// Returns the process lifecycle, so anything that observes it, billing included, follows
		// app-wide foreground and background changes rather than those of a single activity.
		LifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.get();

		return processLifecycleOwner.getLifecycle();
	}

	public final BillingClientLifecycle getBillingClientLifecycle() {
		BillingClientLifecycle billingClientLifecycle2 = this.billingClientLifecycle;
		if (billingClientLifecycle2 != null) {
			return billingClientLifecycle2;
		}
		// Throws when injection has not set the field, so the null return after it is never
		// reached. The two getters below use the same pattern.
		Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
		return null;
	}

	public final DispatchingAndroidInjector getDispatchingAndroidInjector() {
		DispatchingAndroidInjector dispatchingAndroidInjector2 = this.dispatchingAndroidInjector;
		if (dispatchingAndroidInjector2 != null) {
			return dispatchingAndroidInjector2;
		}
		Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
		return null;
	}

	public final PurchaseStatusManager getPurchaseStatusManager() {
		PurchaseStatusManager purchaseStatusManager2 = this.purchaseStatusManager;
		if (purchaseStatusManager2 != null) {
			return purchaseStatusManager2;
		}
		Intrinsics.throwUninitializedPropertyAccessException("purchaseStatusManager");
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Must run first, because the steps below read injected fields through getters that throw
		// while those fields are unset.
		AppInjector.INSTANCE.init(this);
		// bannerAdManager is created when the field is initialised, so it already exists at this
		// registration.
		registerActivityLifecycleCallbacks(bannerAdManager);
		scheduleStatusCheck();
		LogConfig.setDebug(false);
		initBilling();
	}
}
