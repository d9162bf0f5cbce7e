/*
 * Creates one fixed-size thread pool when the class loads, with one thread per available
 * processor, and exposes the pool and that count through static getters.
 */
package app.sharing;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Provides a fixed thread pool for calculator work, sized to the processor count.
 */
public abstract class CalculatorPool {
    private static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
    private static final ExecutorService EXECUTOR;

    static {
        // The processor count is read only once, so every caller of getExecutor shares this single
        // pool of that size.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(PROCESSOR_COUNT);
        // Kotlin's check throws if the factory ever returned null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newFixedThreadPool, "newFixedThreadPool(processorsCount)");
        EXECUTOR = newFixedThreadPool;
    }

    public static final int getProcessorCount() {
        return PROCESSOR_COUNT;
    }

    public static final ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
