/*
 * Moves delivery of a Completable's terminal signal onto a given scheduler, while the source
 * itself is subscribed on the caller's thread. When the source finishes, ObserveOnObserver
 * schedules itself as a task. Its one atomic reference first holds the upstream disposable and is
 * then swapped for the scheduled task, so dispose cancels whichever is current. The error field is
 * written before scheduling and read in run, where a non-null value means onError and null means
 * onComplete.
 */
package app.completable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableObserveOn extends Completable {

    final CompletableSource source;

    final Scheduler scheduler;

    public CompletableObserveOn(CompletableSource source,
                          Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {

        ObserveOnObserver parent = new ObserveOnObserver(observer, scheduler);
        source.subscribe(parent);
    }

    /**
     * Passes the source's terminal event on using the scheduler's thread instead of the thread that
     * produced it. The reference holds the upstream disposable, then the scheduled task.
     */
    static final class ObserveOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {

        final CompletableObserver downstream;

        final Scheduler scheduler;

        Throwable error;

        ObserveOnObserver(CompletableObserver downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first upstream disposable. The downstream is handed this
            // observer as its disposable, so any disposal goes through the shared reference.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            /**
             * run sends onError downstream when error is set, and onComplete when it is null.
             */
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onComplete() {
            // If the observer was already disposed, replace disposes the newly scheduled task, so
            // no completion is delivered.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            Throwable e = error;
            if (e != null) {
                // Clearing the field drops this observer's reference to the error before it is
                // passed on.
                error = null;
                downstream.onError(e);
            } else {
                downstream.onComplete();
            }
        }
    }


}
