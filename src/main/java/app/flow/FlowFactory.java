/*
 * Wraps a two-argument block in a TransformFlow, which runs it on each collection.
 */
package app.flow;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

abstract class FlowFactory {

    public static final Flow wrapTransform(Function2 block) {
        return new TransformFlow(block);
    }
}
