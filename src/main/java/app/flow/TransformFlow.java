package app.flow;

import ha.v_2;

import ta.p_2;

final class TransformFlow extends AbstractTransform {

    @Override
    public Object transform(SuspendTransform collector, la.d_2 continuation) {
        // predicate receives the collector as its first argument.
        Object instance = predicate.invoke(collector, continuation);
        // A suspension marker is handed back to the caller unchanged.
        if (instance == ma.b_2.c()) {
            return instance;
        }
        // Any other result from predicate is discarded, and callers get v_2.a instead.
        return v_2.a;
    }

    private final p_2 predicate;

    public TransformFlow(p_2 predicate) {
        this.predicate = predicate;
    }
}
