/*
 * Holds only a static helper, which asks AndroidModule for the RxJava computation scheduler and
 * rejects a null result.
 */
package di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public abstract class ComputationSchedulerModuleFactory implements Factory<Scheduler> {
    public static Scheduler proxyComputationScheduler(final AndroidModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.computationScheduler());
    }
}
