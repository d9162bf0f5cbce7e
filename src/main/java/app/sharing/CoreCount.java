/*
 * Reads the available processor count once, at class load, and returns that cached value.
 */
package app.sharing;

public abstract class CoreCount {
    private static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();

    public static final int getProcessorCount() {
        return PROCESSOR_COUNT;
    }
}
