/*
 * Keeps the element's key and routes fold, get, minusKey and plus to the standard Element
 * defaults, so a subclass supplies only its key and state. Alone, the element works as a context
 * holding just itself.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base context element that stores its key and delegates the remaining
 * context operations to the element defaults.
 */
public abstract class AbstractContextElement implements CoroutineContext.Element {
   private final CoroutineContext.Key key;

   /**
    * Creates an instance keyed with [key].
    */
   public AbstractContextElement(CoroutineContext.Key key) {
      super();
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
   }

   @Override
   public Object fold(Object initial, Function2 operation) {
      return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key key) {
      // Removing this element's own key leaves an empty context; any other key returns this
      // element unchanged.
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public CoroutineContext.Element get(CoroutineContext.Key key) {
      // Returns this element when the key matches its own, otherwise null.
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }

   @Override
   public CoroutineContext.Key getKey() {
      return this.key;
   }
}
