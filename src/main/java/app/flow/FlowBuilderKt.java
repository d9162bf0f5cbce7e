package app.flow;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public abstract class FlowBuilderKt {

    public static Flow distinctFlow(Flow flow) {
        return DistinctFlowKt.distinct(flow);
    }

    /**
     * Builds a TransformFlow around predicate; no distinct step is applied here.
     */
    public static Flow distinctFlowWith(Function2 predicate) {
        return FlowFactory.wrapTransform(predicate);
    }
}
