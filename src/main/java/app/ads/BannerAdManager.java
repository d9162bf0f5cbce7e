/*
 * Holds at most one banner view and ties its life to activities that are AdsEnabledActivity.
 * loadBanner creates and configures the view only when none is held and loading is requested;
 * otherwise it hides the container and returns null. The pause, resume and destroy callbacks act
 * on the held view only for AdsEnabledActivity instances and ignore other activities. Destroy
 * detaches and tears the view down, then clears the field so that a later loadBanner can build a
 * new one. The companion sizes the banner from the activity's display width in dp.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import ha.Pair;

import r4.f_2;
import r4.g_2;
import r4.i_2;

import app.ui.AdsEnabledActivity;
import app.util.AdViewUtils;
import ua.DefaultConstructorMarker;
import ua.Intrinsics;

// Holds a single banner and pauses, resumes and destroys it together with the ad-enabled activity.
public final class BannerAdManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared companion instance, built through the marker constructor with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Non-null from a successful loadBanner until an AdsEnabledActivity is destroyed; while it is
     * set, every further loadBanner call is refused.
     */
    private AdView adView;

    /**
     * Returns null when nothing was created; otherwise returns a Pair of two values that the
     * configured size computes against bannerAdContext.
     */
    public final Pair loadBanner(
        Activity parentActivity,
        Context bannerAdContext,
        String adUnit,
        FrameLayout adContainer,
        boolean shouldLoadAd
    ) {
        Intrinsics.f(parentActivity, "parentActivity");
        Intrinsics.f(bannerAdContext, "bannerAdContext");
        Intrinsics.f(adUnit, "adUnit");

        // With shouldLoadAd true twice in a row, the first call creates the view and the second
        // only hides its container. A false flag hides the container even when no banner exists.
        if (adView != null || !shouldLoadAd) {
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
            return null;
        }

        final AdView view = new AdView(bannerAdContext);
        // The field is set before configuration, so the lifecycle callbacks can reach the view
        // from this point on.
        adView = view;
        // With a null container the view is still created, held and configured, but it is attached
        // to nothing.
        if (adContainer != null) {
            adContainer.addView(view);
        }

        final g_2 adSize = Companion.configureAdView(view, parentActivity, adUnit);
        return new Pair(adSize.e(bannerAdContext), adSize.c(bannerAdContext));
    }

    @Override
    public void onActivityCreated(Activity p0, Bundle p1) {
        Intrinsics.f(p0, "p0");
    }

    @Override
    public void onActivityDestroyed(Activity p0) {
        Intrinsics.f(p0, "p0");
        // There is no check of which activity owns the banner, so destroying any
        // AdsEnabledActivity clears it.
        if (p0 instanceof AdsEnabledActivity) {
            final AdView view = adView;
            if (view != null) {
                // The view is detached and emptied before a() is called on it. The field is
                // cleared even when it was already null.
                AdViewUtils.removeFromParent$default(view, false, 1, null);
                view.removeAllViews();
                view.a();
            }
            adView = null;
        }
    }

    @Override
    public void onActivityPaused(Activity p0) {
        Intrinsics.f(p0, "p0");
        if (p0 instanceof AdsEnabledActivity) {
            // The held AdView is used here through the i_2 type.
            final i_2 bannerView = adView;
            if (bannerView != null) {
                bannerView.c();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity p0) {
        Intrinsics.f(p0, "p0");
        if (p0 instanceof AdsEnabledActivity) {
            final i_2 bannerView = adView;
            if (bannerView != null) {
                bannerView.d();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
        Intrinsics.f(p0, "p0");
        Intrinsics.f(p1, "p1");
    }

    @Override
    public void onActivityStarted(Activity p0) {
        Intrinsics.f(p0, "p0");
    }

    @Override
    public void onActivityStopped(Activity p0) {
        Intrinsics.f(p0, "p0");
    }

    // Kotlin Companion — computes the banner size and configures the ad view.
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Takes the activity's display width in dp, truncates it to an int, and passes it together
         * with the activity to g_2.a.
         */
        public final g_2 adSizeFor(Activity parentActivity) {
            Intrinsics.f(parentActivity, "parentActivity");
            final DisplayMetrics displayMetrics = parentActivity.getResources().getDisplayMetrics();
            Intrinsics.e(displayMetrics, "parentActivity.resources.displayMetrics");
            final g_2 adSize = g_2.a(
                parentActivity,
                (int) app.prefs.DisplayMetricsKt.widthInDp(displayMetrics)
            );
            Intrinsics.e(adSize, "getCurrentOrientationAnc\u2026ze(parentActivity, width)");
            return adSize;
        }

        /**
         * Sets the unit id and the size before calling b with a freshly built f_2.a_2().c()
         * object. It returns the same size so that loadBanner can derive its pair from it.
         */
        public final g_2 configureAdView(AdView adView, Activity parentActivity, String adUnit) {
            Intrinsics.f(adView, "adView");
            Intrinsics.f(parentActivity, "parentActivity");
            Intrinsics.f(adUnit, "adUnit");

            final g_2 adSize = adSizeFor(parentActivity);
            adView.setAdUnitId(adUnit);
            adView.setAdSize(adSize);
            adView.b(new f_2.a_2().c());
            return adSize;
        }
    }
}
