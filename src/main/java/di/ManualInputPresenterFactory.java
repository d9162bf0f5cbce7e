/*
 * Builds a ManualInputPresenter by passing the exact and Monte Carlo odds calculators and the
 * tracker to the given OddsModule's manualInputPresenter method.
 */
package di;

import app.manualinput.ManualInputPresenter;
import app.sharing.DeferredOddsCalculator;
import app.sharing.OddsCalculatorAsync;
import app.tracking.OddsTracker;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Abstract, so only the static proxy is usable. Its argument order must match manualInputPresenter.
 */
public abstract class ManualInputPresenterFactory implements Factory<ManualInputPresenter> {
    public static ManualInputPresenter proxyManualInputPresenter(final OddsModule instance,
            final DeferredOddsCalculator exactCalculator, final OddsCalculatorAsync monteCarloCalculator,
            final OddsTracker trackingManager) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers never receive a null presenter.
        return Preconditions.checkNotNullFromProvides(instance.manualInputPresenter(exactCalculator, monteCarloCalculator, trackingManager));
    }
}
