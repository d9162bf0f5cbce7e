/*
 * Two-argument function object that tests values with Intrinsics.areEqual: two nulls are equal,
 * otherwise equals decides.
 */
package app.flow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EqualityPredicate extends Lambda implements Function2 {

    public static final EqualityPredicate INSTANCE = new EqualityPredicate();

    EqualityPredicate() {
        super(2);
    }

    @Override
    public final Boolean invoke(Object previous, Object current) {
        return Intrinsics.areEqual(previous, current);
    }
}
