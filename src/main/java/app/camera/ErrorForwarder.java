/*
 * Adapts startCamera's error callback: invoke casts its argument to Exception, passes it on and
 * returns Unit, so a Throwable that is not an Exception fails the cast.
 */
package app.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorForwarder extends Lambda implements Function1 {
   final Function1 onError;

   public final void forwardError(Exception it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.onError.invoke(it);
   }

   @Override
   public Object invoke(Object error) {
      this.forwardError((Exception)error);
      return Unit.INSTANCE;
   }

   ErrorForwarder(Function1 onCameraInitializerError) {
      super(1);
      this.onError = onCameraInitializerError;
   }
}
