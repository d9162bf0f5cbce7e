package app.flow;

import ta.p_2;

import ua.m_2;
import ua.n_2;

final class EqualityPredicate extends n_2 implements p_2 {

    /**
     * DistinctFlowKt relies on the identity of this single instance for its reuse check.
     */
    public static final EqualityPredicate INSTANCE = new EqualityPredicate();

    EqualityPredicate() {
        super(2);
    }

    @Override
    public final Boolean invoke(Object previous, Object current) {
        return m_2.a(previous, current);
    }
}
