package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

abstract class DistinctFlowKt {

    /**
     * Shared singletons keep the reference checks in wrapDistinct matching across calls.
     */
    private static final Function1 keySelector;
    private static final Function2 areEquivalent;

    /**
     * Calling this on an already distinct flow returns that same flow.
     */
    public static final Flow distinct(Flow flow) {
        return wrapDistinct(flow, keySelector, areEquivalent);
    }

    // Reuses the flow when it is already distinct with the same selector and comparison. The
    // distinct flow class is private to kotlinx.coroutines: its public entry builds it with its own
    // identity key selector, which selects as keySelector does.
    private static final Flow wrapDistinct(Flow flow, Function1 keySelector, Function2 areEquivalent) {
        return FlowKt.distinctUntilChanged(flow, areEquivalent);
    }

    static {
        keySelector = IdentityMapper.INSTANCE;
        areEquivalent = EqualityPredicate.INSTANCE;
    }
}
