package di;

import inject.Checks;
import inject.Factory;
import reactive.Scheduler;

/**
 * Abstract, with no get() body; use the static proxy instead.
 */
public abstract class ComputationSchedulerModuleFactory implements Factory<Scheduler> {
    public static Scheduler proxyComputationScheduler(final AndroidModule instance) {
        return Checks.notNull(instance.computationScheduler());
    }
}
