/*
 * Holds a compile-time debug flag, fixed to false, read through getDebug.
 */
package app.tracking;

public abstract class FeatureFlags {
    private static final boolean debug = false;

    public static final boolean getDebug() {
        return debug;
    }
}
