/*
 * Times camera card recognition as performance traces, and is active only in production builds. A
 * caller opens a trace with startRecognition, keeps the returned id, and passes that id to
 * finishRecognition. That call records the outcome and the card count, adds the elapsed time, and
 * stops the trace.
 */
package app.tracking;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import logging.Logger2;

import performance.PerformanceTracker;

public final class CardRecognitionTracker extends PerformanceTracker {
    // Start time of each running trace, keyed by trace id
    private Map<Integer, Long> startTimes = new LinkedHashMap<>();

    public CardRecognitionTracker(Context context, boolean isProduction) {
        super(context);
        setDisabled(!isProduction);
    }

    public final int startRecognition(String pictureResolution) {
        int traceId = startTrace("holdem_camera_recognition");
        putAttribute(traceId, "picture_resolution", pictureResolution);
        startTimes.put(traceId, System.currentTimeMillis());
        return traceId;
    }

    /**
     * The elapsed time is recorded only when this tracker saw the start for the same id; a start
     * at 1000 ms and a finish at 1250 ms logs 250.
     */
    public final void finishRecognition(int traceId, boolean recognized, int cardsCount) {
        // 100 when the recognition succeeded, 0 otherwise
        putMetric(traceId, "recognized_cards_count_result", recognized ? 100L : 0L);
        putMetric(traceId, "recognized_cards_count", cardsCount);
        Long startTime = this.startTimes.get(traceId);
        if (startTime != null) {
            long startMillis = startTime.longValue();
            long elapsed = System.currentTimeMillis() - startMillis;
            putMetric(traceId, "recognition_time", elapsed);
            Logger2.INSTANCE.log("recognition_time [" + elapsed + "]");
        }
        stopTrace(traceId);
    }
}
