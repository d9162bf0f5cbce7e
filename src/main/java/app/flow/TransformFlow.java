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
        // block receives the collector as its first argument.
        Object result = block.invoke(collector, continuation);
        // A suspension marker is handed back to the caller unchanged.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // Any other result from block is discarded, and callers get Unit.INSTANCE instead.
        return Unit.INSTANCE;
    }

    private final Function2 block;

    public TransformFlow(Function2 block) {
        this.block = block;
    }
}
