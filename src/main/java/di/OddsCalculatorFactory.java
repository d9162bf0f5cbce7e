package di;

import app.manualinput.ManualInputPresenter;
import app.sharing.DeferredOddsCalculator;
import app.sharing.OddsCalculatorAsync;
import app.tracking.OddsTracker;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Abstract, so only the static proxy is usable. Its argument order must match oddsCalculator.
 */
public abstract class OddsCalculatorFactory implements Factory<ManualInputPresenter> {
    public static ManualInputPresenter proxyOddsCalculator(final OddsModule instance,
            final DeferredOddsCalculator exactCalculator, final OddsCalculatorAsync monteCarloCalculator,
            final OddsTracker trackingManager) {
        return Preconditions.checkNotNullFromProvides(instance.oddsCalculator(exactCalculator, monteCarloCalculator, trackingManager));
    }
}
