package app.coroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import app.coroutine.bridge.CoroutineIntrinsicsKt;

public abstract class CoroutineStarter {
    /**
     * Resumes the intercepted continuation with success value Unit and no cancellation handler.
     * Anything thrown while starting is reported to errorCompletion, not completion, and then
     * rethrown.
     */
    public static final void startCoroutineCatching(Continuation completion, Continuation errorCompletion) {
        try {
            Continuation continuation = CoroutineIntrinsicsKt.intercepted(completion);
            DispatchedContinuationKt.resumeCancellableWith(continuation, Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(errorCompletion, e);
        }
    }

    // Fails the completion with the error, then rethrows it.
    private static final void resumeWithException(Continuation completion, Throwable error) {
        // The completion is failed before the rethrow, so both it and the caller see the same
        // error.
        completion.resumeWith(ResultKt.createFailure(error));
        // sneakyThrow never returns. The throw here only lets the compiler treat the method as
        // ending.
        throw sneakyThrow(error);
    }

    /**
     * Same as startCoroutineCatching, but the continuation also gets a receiver, and
     * onCancellation (null from the $default wrapper) goes to resumeCancellableWith. Start
     * failures go to completion.
     */
    public static final void startCoroutineWithReceiverCatching(Function2 function, Object receiver, Continuation completion, Function1 onCancellation) {
        try {
            Continuation continuation = CoroutineIntrinsicsKt.intercepted(CoroutineIntrinsicsKt.createCoroutineUnintercepted(function, receiver, completion));
            DispatchedContinuationKt.resumeCancellableWith(continuation, Unit.INSTANCE, onCancellation);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    // Bit 2 of the mask marks onCancellation as omitted.
    public static void startCoroutineWithReceiverCatching$default(Function2 function, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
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
