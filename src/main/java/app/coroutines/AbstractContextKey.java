package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A context key that is tied to a base key. If the base key is itself an
 * [AbstractContextKey], its own base key is used instead.
 *
 * @param baseKey The base key of the context key
 * @param safeCast A function that casts an element to the type of this key.
 */
public abstract class AbstractContextKey implements CoroutineContext.Key {
   private final CoroutineContext.Key topKey;
   private final Function1 safeCast;

   public AbstractContextKey(CoroutineContext.Key baseKey, Function1 safeCast) {
      super();
      Intrinsics.checkNotNullParameter(baseKey, "baseKey");
      Intrinsics.checkNotNullParameter(safeCast, "safeCast");
      this.safeCast = safeCast;
      // A key built on another AbstractContextKey stores that key's top key, so the stored top key
      // is never itself an AbstractContextKey.
      this.topKey = baseKey instanceof AbstractContextKey ?
              ((AbstractContextKey)baseKey).topKey : baseKey;
   }

   public final boolean isSubKeyOf(CoroutineContext.Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // Matches this key or its top key, but not intermediate keys in the chain.
      return key == this || this.topKey == key;
   }

   // applies the safe cast to the element; the result may be null
   public final CoroutineContext.Element tryCast(CoroutineContext.Element element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return (CoroutineContext.Element)this.safeCast.invoke(element);
   }
}
