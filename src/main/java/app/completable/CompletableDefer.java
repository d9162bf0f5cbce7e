/*
 * Builds a Completable whose real source is made per subscriber. Each subscription calls the
 * callable, and the observer is then subscribed straight to the source it returned. If the
 * callable throws or returns null, the observer instead gets onSubscribe with an empty disposable,
 * followed by onError.
 */
package app.completable;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

public final class CompletableDefer extends Completable {

    final Callable<? extends CompletableSource> callable;

    public CompletableDefer(Callable<? extends CompletableSource> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        CompletableSource completableSource;

        try {
            // A null result becomes a NullPointerException carrying this message, and the catch
            // below handles it like any other failure.
            completableSource = ObjectHelper.requireNonNull(callable.call(),
                    "The completableSupplier returned a null CompletableSource");
        } catch (Throwable t) {

            // A failing callable's error goes downstream as it is, on the subscribing thread.
            Exceptions.throwIfFatal(t);
            EmptyDisposable.error(t, observer);
            return;
        }

        completableSource.subscribe(observer);
    }
}
