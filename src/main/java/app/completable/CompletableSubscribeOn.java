/*
 * Makes subscription to a Completable happen on a scheduler: the observer gets its disposable at
 * once, and the real subscribe to the source runs later as a scheduled task. Terminal signals pass
 * straight through on whatever thread the source emits them. Two disposables are tracked, the
 * upstream one in the observer's own reference and the scheduled task in a SequentialDisposable,
 * and dispose cancels both.
 */
package app.completable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class CompletableSubscribeOn extends Completable {

    final CompletableSource source;

    final  Scheduler scheduler;

    public CompletableSubscribeOn(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {

        SubscribeOnObserver parent = new SubscribeOnObserver(observer, source);
        // The downstream receives its disposable before scheduling, so it can cancel the pending
        // subscribe task.
        observer.onSubscribe(parent);
        final Disposable d = scheduler.scheduleDirect(parent);
        // If dispose already ran, the sequential container disposes this task handle as soon as it
        // is stored.
        parent.serialDisposable.replace(d);
    }

    static final class SubscribeOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {


        final CompletableObserver downstream;

        final CompletableSource source;

        final SequentialDisposable serialDisposable;

        SubscribeOnObserver(CompletableObserver downstream, CompletableSource source) {
            this.downstream = downstream;
            this.source = source;
            this.serialDisposable = new SequentialDisposable();
        }


        @Override
        public void onSubscribe(Disposable d) {
            // If dispose ran before the source subscribed, setOnce finds the reference already
            // disposed and disposes the upstream disposable at once.
            DisposableHelper.setOnce(this, d);
        }


        @Override
        public void dispose()  {
            DisposableHelper.dispose(this);
            serialDisposable.dispose();
        }

        @Override
        public boolean isDisposed()  {
            return DisposableHelper.isDisposed(get());
        }


        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        /**
         * Runs on the scheduler: this is where the source is subscribed to.
         */
        @Override
        public void run() {
            source.subscribe(this);
        }
    }
}
