package app.log;

import logging.Logger2;

/**
 * Reports an unexpected condition that the app carries on from: it is logged as an error.
 */
public final class Reporter {

    private Reporter() {
    }

    public static void report(Throwable throwable) {
        Logger2.INSTANCE.logException(throwable);
    }
}
