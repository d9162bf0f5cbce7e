/*
 * Wraps a Function1 so that it can act as an Observer, passing each onChanged value straight to
 * it. Equality and hashing follow the wrapped function, so two adapters around the same function
 * match each other.
 */
package app.capture;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a one-argument function to the Observer interface.
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 callback;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        callback = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Matches any object that is both an Observer and a FunctionAdapter when its delegate
        // passes Intrinsics.areEqual against ours; any other object never matches.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is derived from the same delegate that equals uses, which keeps the two
        // consistent.
        return getFunctionDelegate().hashCode();
    }
}
