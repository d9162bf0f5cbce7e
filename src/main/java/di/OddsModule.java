/*
 * Builds two presenters. The manual-input presenter is built from a DeferredOddsCalculator, an
 * OddsCalculatorAsync and an OddsTracker. The remove-ads presenter wraps the billing lifecycle.
 * Each method null-checks every argument before constructing anything, and it returns a new
 * presenter on every call.
 */
package di;

import app.manualinput.ManualInputPresenter;
import app.manualinput.ManualInputPresenterImpl;
import app.removeads.ui.RemoveAdsPresenter;
import app.removeads.ui.RemoveAdsPresenterImpl;
import app.sharing.DeferredOddsCalculator;
import app.sharing.OddsCalculatorAsync;
import app.tracking.OddsTracker;
import billing.BillingClientLifecycle;
import kotlin.jvm.internal.Intrinsics;

public final class OddsModule {
    public final ManualInputPresenter manualInputPresenter(
            DeferredOddsCalculator holdemOddsExactCalculatorUseCase,
            OddsCalculatorAsync holdemOddsMonteCarloCalculatorUseCase,
            OddsTracker trackingManager)
    {
        Intrinsics.checkNotNullParameter(holdemOddsExactCalculatorUseCase, "holdemOddsExactCalculatorUseCase");
        Intrinsics.checkNotNullParameter(holdemOddsMonteCarloCalculatorUseCase, "holdemOddsMonteCarloCalculatorUseCase");
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");

        // The arguments are passed in the constructor's order: deferred calculator, async
        // calculator, then tracker.
        return new ManualInputPresenterImpl(holdemOddsExactCalculatorUseCase,
                holdemOddsMonteCarloCalculatorUseCase, trackingManager);
    }

    public final RemoveAdsPresenter removeAdsPresenter(
            BillingClientLifecycle billingClientLifecycle) {
        Intrinsics.checkNotNullParameter(billingClientLifecycle, "billingClientLifecycle");
        // The presenter holds the lifecycle it is given, so it shares billing state with any other
        // holder of that same object.
        return new RemoveAdsPresenterImpl(billingClientLifecycle);
    }
}
