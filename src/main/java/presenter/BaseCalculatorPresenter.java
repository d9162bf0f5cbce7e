package presenter;

import android.content.res.Resources;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

/**
 * A calculation that completes once: it runs on the executor and completes on the ui thread.
 */
public abstract class BaseCalculatorPresenter {
    private final Scheduler executorThread;
    private final Scheduler uiThread;

    public BaseCalculatorPresenter(Resources resources, Scheduler executorThread, Scheduler uiThread) {
        this.executorThread = executorThread;
        this.uiThread = uiThread;
    }

    public abstract Completable buildCompletable(Object parameter);

    public final Completable execute(Object parameter) {
        return buildCompletable(parameter).subscribeOn(executorThread).observeOn(uiThread);
    }
}
