package presenter;

import android.content.res.Resources;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * A calculation that reports its progress as a stream: the source runs on the executor and its
 * updates arrive on the ui thread.
 */
public abstract class BaseAsyncPresenter {
    private final Scheduler executorThread;
    private final Scheduler uiThread;

    public BaseAsyncPresenter(Resources resources, Scheduler executorThread, Scheduler uiThread) {
        this.executorThread = executorThread;
        this.uiThread = uiThread;
    }

    public abstract io.reactivex.ObservableOnSubscribe createSource(Object parameter);

    public final Observable execute(Object parameter) {
        return Observable.create(createSource(parameter)).subscribeOn(executorThread).observeOn(uiThread);
    }
}
