package app.flow;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public abstract class FlowBuilderKt {

    public static Flow distinctFlow(Flow flow) {
        return DistinctFlowKt.distinct(flow);
    }

    /**
     * Builds a TransformFlow that runs block with each collector.
     */
    public static Flow flow(Function2 block) {
        return FlowFactory.wrapTransform(block);
    }
}
