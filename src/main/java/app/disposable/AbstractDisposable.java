package app.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Copy of RxJava 2's ReferenceDisposable, which is package-private there: holds a value until the
 * first dispose hands it to onDispose; disposed means the value is gone.
 */
abstract class AbstractDisposable extends AtomicReference<Object> implements Disposable {
    AbstractDisposable(Object value) {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    protected abstract void onDispose(Object value);

    @Override
    public final void dispose() {
        Object value = get();
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
