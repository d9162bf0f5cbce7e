package app.log;

/**
 * Whether the app writes its debug messages to the log; the app turns them off when it starts.
 */
public final class LogConfig {

    private static volatile boolean debug = true;

    private LogConfig() {
    }

    public static void setDebug(boolean debug) {
        LogConfig.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }
}
