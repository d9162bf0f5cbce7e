/*
 * Forwards debug messages and errors to the app-wide default logger under one tag. Debug messages
 * are dropped unless the debug config is on, while errors are always passed on together with their
 * throwable.
 */
package logging;

import android.util.Log;

/**
 * Writes messages (only while LogConfig.isDebug()) and errors through app.util.Logger2's default logger.
 */
public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();
    public static final Companion Companion = new Companion();
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    public final void log(String message) {
        // The check runs on every call, so turning debug logging on or off takes effect at once.
        if (!app.log.LogConfig.isDebug()) {
            return;
        }
        app.util.Logger2.defaultLogger.log(Log.DEBUG, TAG, message, null);
    }

    public final void logException(Throwable throwable) {
        app.util.Logger2.defaultLogger.log(Log.ERROR, TAG, String.valueOf(throwable), throwable);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void logError(Throwable throwable) {
            INSTANCE.logException(throwable);
        }
    }
}
