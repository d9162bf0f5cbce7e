package performance;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import logging.Logger2;

/**
 * Base of the app's timing traces. No monitoring service is linked into the app: a trace keeps its
 * attributes and metrics and is written to the log when it stops, unless the tracker is disabled.
 * Ids are given out either way, so callers need not know.
 */
public abstract class PerformanceTracker {
    private final AtomicInteger lastId = new AtomicInteger();
    private final Map<Integer, Map<String, Object>> traces = new HashMap<>();
    private boolean disabled;

    public PerformanceTracker(Context context) {
    }

    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public final synchronized int startTrace(String name) {
        int id = lastId.incrementAndGet();
        if (!disabled) {
            Map<String, Object> trace = new LinkedHashMap<>();
            trace.put("name", name);
            traces.put(id, trace);
        }
        return id;
    }

    public final synchronized void putAttribute(int traceId, String name, String value) {
        Map<String, Object> trace = traces.get(traceId);
        if (trace != null) {
            trace.put(name, value);
        }
    }

    public final synchronized void putMetric(int traceId, String name, long value) {
        Map<String, Object> trace = traces.get(traceId);
        if (trace != null) {
            trace.put(name, value);
        }
    }

    public final synchronized void stopTrace(int traceId) {
        Map<String, Object> trace = traces.remove(traceId);
        if (trace != null) {
            Logger2.INSTANCE.log("trace " + trace);
        }
    }
}
