package app.coroutine;

import ha.n_2;
import ha.o_2;
import ha.v_2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import app.coroutines.d_2;

import app.coroutine.bridge.b_2;

import ta.l_2;
import ta.p_2;

public abstract class CoroutineStarter {
    /**
     * Resumes the continuation from b_2.b with success value v_2.a and no cancellation handler.
     * Anything thrown while starting is reported to errorCompletion, not completion, and then
     * rethrown.
     */
    public static final void startCoroutineCatching(d_2 completion, d_2 errorCompletion) {
        try {
            d_2 startCoroutineCancellable = b_2.b(completion);
            n_2.a_2 resultCompanion = n_2.b;
            DispatchedContinuationKt.resumeCancellableWith$default(startCoroutineCancellable, n_2.b(v_2.a), null, 2, null);
        } catch (Throwable e) {
            resumeWithException(errorCompletion, e);
        }
    }

    // Fails the completion with the error, then rethrows it.
    private static final void resumeWithException(d_2 completion, Throwable error) {
        n_2.a_2 resultCompanion = n_2.b;
        // The completion is failed before the rethrow, so both it and the caller see the same
        // error.
        completion.resumeWith(n_2.b(o_2.a(error)));
        // sneakyThrow never returns. The throw here only lets the compiler treat the method as
        // ending.
        throw sneakyThrow(error);
    }

    /**
     * Same as startCoroutineCatching, but the continuation also gets a receiver, and
     * onCancellation (null from the $default wrapper) goes to resumeCancellableWith. Start
     * failures go to completion.
     */
    public static final void startCoroutineWithReceiverCatching(p_2 function, Object receiver, d_2 completion, l_2 onCancellation) {
        try {
            d_2 continuation = b_2.b(b_2.a(function, receiver, completion));
            n_2.a_2 resultCompanion = n_2.b;
            DispatchedContinuationKt.resumeCancellableWith(continuation, n_2.b(v_2.a), onCancellation);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    // Bit 2 of the mask marks onCancellation as omitted.
    public static void startCoroutineWithReceiverCatching$default(p_2 function, Object receiver, d_2 completion, l_2 onCancellation, int mask, Object marker) {
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        CoroutineStarter.startCoroutineWithReceiverCatching(function, receiver, completion, onCancellation);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without a throws
        // clause.
        throw (T) thrown;
    }
}
