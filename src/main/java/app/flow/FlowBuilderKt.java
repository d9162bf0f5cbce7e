package app.flow;

import ta.p_2;

public abstract class FlowBuilderKt {

    public static Flow distinctFlow(Flow flow) {
        return DistinctFlowKt.distinct(flow);
    }

    /**
     * Builds a TransformFlow around predicate; no distinct step is applied here.
     */
    public static Flow distinctFlowWith(p_2 predicate) {
        return FlowFactory.wrapTransform(predicate);
    }
}
