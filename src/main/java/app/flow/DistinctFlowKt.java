package app.flow;

import ta.l_2;
import ta.p_2;

abstract class DistinctFlowKt {

    /**
     * Shared singletons keep the reference checks in wrapDistinct matching across calls.
     */
    private static final l_2 keySelector;
    private static final p_2 areEquivalent;

    /**
     * Calling this on an already distinct flow returns that same flow.
     */
    public static final Flow distinct(Flow flow) {
        return (Flow) wrapDistinct(flow, keySelector, areEquivalent);
    }

    // Reuses the flow when it is already distinct with the same selector and comparison.
    private static final Flow wrapDistinct(Flow flow, l_2 keySelector, p_2 areEquivalent) {
        return flow instanceof DistinctFlow && ((DistinctFlow) flow).keySelector == keySelector && ((DistinctFlow) flow).areEquivalent == areEquivalent ? flow : (Flow) (new DistinctFlow(flow, keySelector, areEquivalent));
    }

    static {
        keySelector = IdentityMapper.INSTANCE;
        areEquivalent = EqualityPredicate.INSTANCE;
    }
}
