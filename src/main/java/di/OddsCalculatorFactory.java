package di;

import app.manualinput.ManualInputPresenter;
import app.sharing.DeferredOddsCalculator;
import app.sharing.OddsCalculatorAsync;
import app.tracking.OddsTracker;
import inject.Checks;
import inject.Factory;

/**
 * Abstract, so only the static proxy is usable. Its argument order must match oddsCalculator.
 */
public abstract class OddsCalculatorFactory implements Factory<ManualInputPresenter> {
    public static ManualInputPresenter proxyOddsCalculator(final OddsModule instance,
            final DeferredOddsCalculator exactCalculator, final OddsCalculatorAsync monteCarloCalculator,
            final OddsTracker trackingManager) {
        return Checks.notNull(instance.oddsCalculator(exactCalculator, monteCarloCalculator, trackingManager));
    }
}
