/*
 * Starts a coroutine from a suspend block with a receiver: creates it unstarted, wraps it with the
 * interceptor found in the completion's context, then resumes it.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineStartKt {
   public static final void startCoroutine(Function2 block, Object receiver, Continuation completion) {
      Intrinsics.checkNotNullParameter(block, "<this>");
      Intrinsics.checkNotNullParameter(completion, "completion");
      Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
      // Resuming with Unit starts the body; with a dispatcher it may run later on another thread.
      continuation.resumeWith(Unit.INSTANCE);
   }
}
