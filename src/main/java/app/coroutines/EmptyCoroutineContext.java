/*
 * Singleton context with no elements: get finds nothing, fold returns the initial value without
 * calling the operation, minusKey returns itself, and plus returns the other context, making it
 * the identity when contexts are combined.
 */
package app.coroutines;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * An empty coroutine context.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
   public static final EmptyCoroutineContext INSTANCE;

   @Override
   public Object fold(Object initial, Function2 operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      return initial;
   }

   @Override
   public CoroutineContext.Element get(CoroutineContext.Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return null;
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return this;
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Returns the argument itself, so adding to the empty context never builds a new combined
      // context.
      return context;
   }

   @Override
   public String toString() {
      return "EmptyCoroutineContext";
   }

   @Override
   public int hashCode() {
      // A fixed hash fits the single instance, which compares equal only to itself.
      return 0;
   }

   private EmptyCoroutineContext() {
      super();
   }

   static {
      INSTANCE = new EmptyCoroutineContext();
   }
}
