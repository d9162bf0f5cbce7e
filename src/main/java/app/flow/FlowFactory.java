package app.flow;

import ta.p_2;

abstract class FlowFactory {

    /**
     * Each call builds a new TransformFlow; nothing is cached or shared.
     */
    public static final Flow wrapTransform(p_2 predicate) {
        return new TransformFlow(predicate);
    }
}
