/*
 * Logging interface with one method taking priority, tag, message and an optional throwable;
 * defaultLogger is one AndroidLogger shared through the interface, and the companion holds no
 * members.
 */
package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public interface Logger2 {

    final LoggerCompanion Companion = new LoggerCompanion(null);

    Logger2 defaultLogger = new AndroidLogger();

    void log(int level, String tag, String message, Throwable throwable);

    public final class LoggerCompanion {
        public LoggerCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private LoggerCompanion() {
        }
    }
}
