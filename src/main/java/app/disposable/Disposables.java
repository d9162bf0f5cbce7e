/*
 * Static factories for RxJava disposables: a shared already-disposed instance, one with a no-op
 * action, and one that wraps a caller's Runnable in RunnableDisposable.
 */
package app.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public abstract class Disposables {

    public static Disposable disposed() {
        return EmptyDisposable.INSTANCE;
    }

    public static Disposable never() {
        // Wraps an empty runnable, so disposing the result has no side effect.
        return fromRunnable(Functions.EMPTY_RUNNABLE);
    }

    public static Disposable fromRunnable(Runnable run) {
        // A null action is rejected here rather than when dispose later runs it.
        ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }
}
