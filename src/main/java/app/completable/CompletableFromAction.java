/*
 * Runs an action as a Completable on the subscribing thread, once per subscriber, after giving the
 * observer a fresh disposable; it then signals completion or the thrown error, but only if the
 * observer has not disposed meanwhile.
 */
package app.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableFromAction extends Completable {

    final Action action;

    public CompletableFromAction(Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Disposable d = Disposables.empty();
        // onSubscribe comes before the action runs, so the observer can dispose while the action
        // executes.
        observer.onSubscribe(d);
        try {
            action.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                // A disposed observer gets no signal, so the error goes to the global plugin
                // handler rather than being lost.
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
