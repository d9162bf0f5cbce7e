package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

final class TransformFlow extends AbstractFlow {

    @Override
    public Object collectSafely(FlowCollector collector, Continuation continuation) {
        // predicate receives the collector as its first argument.
        Object result = predicate.invoke(collector, continuation);
        // A suspension marker is handed back to the caller unchanged.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // Any other result from predicate is discarded, and callers get Unit.INSTANCE instead.
        return Unit.INSTANCE;
    }

    private final Function2 predicate;

    public TransformFlow(Function2 predicate) {
        this.predicate = predicate;
    }
}
