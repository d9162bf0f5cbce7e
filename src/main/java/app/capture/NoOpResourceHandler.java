/*
 * One shared instance serves as the callback for every picture upload. invoke casts its argument
 * to OddsResult, runs branches that do nothing, and returns Unit.
 */
package app.capture;

import ha.Unit;

import app.sharing.OddsResult;

import ta.Function1;
import ua.Intrinsics;
import ua.Lambda;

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
        Intrinsics.f(resource, "resource");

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
