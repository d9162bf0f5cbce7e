/*
 * Collects disposables so they can all be released with one call, after which the container
 * refuses new ones. A volatile disposed flag is read without locking on the fast path, then read
 * again under synchronized(this) before the set is touched. This keeps add, delete and dispose in
 * agreement. The set is created on the first add, and dispose detaches it under the lock and
 * disposes its contents outside the lock.
 */
package app.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Only ever set to true, and only inside the lock; volatile so the unlocked pre-checks see
     * that write.
     */
    volatile boolean disposed;
    HashSet<Disposable> disposables;

    @Override
    public boolean remove(Disposable disposable) {
        // Only an item that delete actually took out is disposed; unknown items and calls after
        // disposal return false and are left untouched.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean delete(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");

        if (disposed) {
            return false;
        }
        synchronized (this) {
            // Re-checked because dispose may have run between the unlocked read and taking the
            // lock.
            if (disposed) {
                return false;
            }
            HashSet<Disposable> set = disposables;
            if (set != null && set.remove(disposable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    HashSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new HashSet<>();
                        disposables = set;
                    }
                    // HashSet drops duplicates, so adding the same item twice stores it once yet
                    // still returns true.
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only after disposal: the incoming item is disposed at once so it does not stay
        // alive, and false tells the caller.
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        HashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            disposables = null;
        }

        // Children are disposed after the lock is released, so their dispose code does not run
        // while this monitor is held.
        disposeAll(set);
    }

    void disposeAll(HashSet<Disposable> set) {
        if (set == null) {
            return;
        }

        Object[] resources = set.toArray();

        List<Throwable> errors = null;

        // Every item is attempted even when an earlier one throws; with three items where the
        // second fails, the other two are still disposed and that single error is rethrown, while
        // two or more failures become a CompositeException.
        for (Object o : resources) {

            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    RxJavaPlugins.onError(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

}
