/*
 * Single-method contract taking a value and a Continuation, returning Object.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public interface SuspendTransform {

    Object apply(Object t, Continuation continuation);
}
