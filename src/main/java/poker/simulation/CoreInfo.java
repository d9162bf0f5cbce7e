/*
 * Reads the available processor count once, when the class loads, and returns that cached value on
 * each call.
 */
package poker.simulation;

public abstract class CoreInfo {
    private static final int processorCount = Runtime.getRuntime().availableProcessors();

    public static final int getProcessorCount() {
        return processorCount;
    }
}
