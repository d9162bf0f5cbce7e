package app.disposable;

import disposables.EmptyDisposable;
import functions.Functions;
import functions.ObjectHelper;

public abstract class Disposables {

    public static Disposable disposed() {
        return EmptyDisposable.INSTANCE;
    }

    /**
     * Unlike disposed(), this builds a new disposable on every call whose dispose does nothing.
     */
    public static Disposable never() {
        return fromRunnable(Functions.EMPTY_RUNNABLE);
    }

    public static Disposable fromRunnable(Runnable run) {
        ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }
}
