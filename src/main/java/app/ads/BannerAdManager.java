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

import kotlin.Pair;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import app.ui.AdsEnabledActivity;
import app.util.AdViewUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(parentActivity, "parentActivity");
        Intrinsics.checkNotNullParameter(bannerAdContext, "bannerAdContext");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");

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

        final AdSize adSize = Companion.configureAdView(view, parentActivity, adUnit);
        return new Pair(adSize.getWidthInPixels(bannerAdContext), adSize.getHeightInPixels(bannerAdContext));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // There is no check of which activity owns the banner, so destroying any
        // AdsEnabledActivity clears it.
        if (activity instanceof AdsEnabledActivity) {
            final AdView view = adView;
            if (view != null) {
                // The view is detached and emptied before destroy() is called on it. The field is
                // cleared even when it was already null.
                AdViewUtils.removeFromParent(view, false);
                view.removeAllViews();
                view.destroy();
            }
            adView = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof AdsEnabledActivity) {
            // The held AdView is used here through the BaseAdView type.
            final BaseAdView bannerView = adView;
            if (bannerView != null) {
                bannerView.pause();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof AdsEnabledActivity) {
            final BaseAdView bannerView = adView;
            if (bannerView != null) {
                bannerView.resume();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    // Kotlin Companion — computes the banner size and configures the ad view.
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Takes the activity's display width in dp, truncates it to an int, and passes it together
         * with the activity to AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize.
         */
        public final AdSize adSizeFor(Activity parentActivity) {
            Intrinsics.checkNotNullParameter(parentActivity, "parentActivity");
            final DisplayMetrics displayMetrics = parentActivity.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "parentActivity.resources.displayMetrics");
            final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                parentActivity,
                (int) app.prefs.DisplayMetricsKt.widthInDp(displayMetrics)
            );
            Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc\u2026ze(parentActivity, width)");
            return adSize;
        }

        /**
         * Sets the unit id and the size before calling loadAd with a freshly built AdRequest.Builder().build()
         * object. It returns the same size so that loadBanner can derive its pair from it.
         */
        public final AdSize configureAdView(AdView adView, Activity parentActivity, String adUnit) {
            Intrinsics.checkNotNullParameter(adView, "adView");
            Intrinsics.checkNotNullParameter(parentActivity, "parentActivity");
            Intrinsics.checkNotNullParameter(adUnit, "adUnit");

            final AdSize adSize = adSizeFor(parentActivity);
            adView.setAdUnitId(adUnit);
            adView.setAdSize(adSize);
            adView.loadAd(new AdRequest.Builder().build());
            return adSize;
        }
    }
}
