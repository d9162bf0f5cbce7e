/*
 * Shared callback that ignores the Boolean outcome of the review request, so showRatingDialog can
 * pass one instance instead of creating a new lambda each time.
 */
package app.capture;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoOpResultCallback extends Lambda implements Function1 {
    public static final NoOpResultCallback INSTANCE;

    public final void onResult(boolean result) {
    }

    @Override
    public Object invoke(Object result) {
        this.onResult((Boolean) result);
        return Unit.INSTANCE;
    }

    NoOpResultCallback() {
        super(1);
    }

    static {
        INSTANCE = new NoOpResultCallback();
    }
}
