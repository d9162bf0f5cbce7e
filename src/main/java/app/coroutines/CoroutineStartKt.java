package app.coroutines;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineStartKt {
   public static final void startCoroutine(Function2 block, Object receiver, Continuation completion) {
      Intrinsics.f(block, "<this>");
      Intrinsics.f(completion, "completion");
      Continuation continuation = ma.b_2.b(ma.b_2.a(block, receiver, completion));
      Result.Companion companion = Result.Companion;
      // The block runs from resumeWith with a Unit value, and nothing is returned to the caller.
      continuation.resumeWith(Result.b(Unit.INSTANCE));
   }
}
