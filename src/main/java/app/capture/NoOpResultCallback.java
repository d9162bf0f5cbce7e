package app.capture;

import ha.v_2;

import ta.l_2;

import ua.n_2;

/**
 * Shared stateless callback for the review prompt. The boolean result is ignored.
 */
final class NoOpResultCallback extends n_2 implements l_2 {
    public static final NoOpResultCallback INSTANCE;

    public final void onResult(boolean result) {
    }

    @Override
    public Object invoke(Object result) {
        this.onResult((Boolean) result);
        return v_2.a;
    }

    NoOpResultCallback() {
        super(1);
    }

    static {
        NoOpResultCallback callback = new NoOpResultCallback();
        INSTANCE = callback;
    }
}
