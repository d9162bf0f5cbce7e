/*
 * Interface that combines a Kotlin KProperty with a one-argument function. Its nested Source is a
 * property getter, and get returns a value for a key.
 */
package providers;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface ValueProvider extends KProperty, Function1 {

    Source source();

    Object get(Object key);

    interface Source extends KProperty.Getter, Function1 {
    }
}
