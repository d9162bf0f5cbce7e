/*
 * One-argument function object that returns its argument unchanged; one shared INSTANCE serves as
 * an identity key selector.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdentityMapper extends Lambda implements Function1 {

    public static final IdentityMapper INSTANCE = new IdentityMapper();

    IdentityMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
