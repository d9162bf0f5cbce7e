package di;

import inject.Checks;
import inject.Factory;
import reactive.Scheduler;

/**
 * Abstract and never instantiated here; only the static proxy is usable.
 */
public abstract class MainSchedulerModuleFactory implements Factory<Scheduler> {
    public static Scheduler proxyMainThreadScheduler(final AndroidModule instance) {
        return Checks.notNull(instance.mainThreadScheduler());
    }
}
