/*
 * Static helper only: it fetches the Android main-thread scheduler from AndroidModule and rejects
 * a null result.
 */
package di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public abstract class MainSchedulerModuleFactory implements Factory<Scheduler> {
    public static Scheduler proxyMainThreadScheduler(final AndroidModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.mainThreadScheduler());
    }
}
