/*
 * One shared instance serves as the callback for every picture upload. invoke casts its argument
 * to OddsResult, runs branches that do nothing, and returns Unit.
 */
package app.capture;

import kotlin.Unit;

import app.sharing.OddsResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// The outcome of the picture upload is ignored.
final class NoOpResourceHandler extends Lambda implements Function1 {
    public static final NoOpResourceHandler INSTANCE = new NoOpResourceHandler();

    NoOpResourceHandler() {
        super(1);
    }

    /**
     * invoke casts without a check, so an argument that is not an OddsResult throws
     * ClassCastException there.
     */
    public final void handleResource(OddsResult resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");

        if (resource instanceof OddsResult.Success) {
        } else if (resource instanceof OddsResult.Failure) {
        }
    }

    @Override
    public Object invoke(Object obj) {
        handleResource((OddsResult) obj);
        return Unit.INSTANCE;
    }
}
