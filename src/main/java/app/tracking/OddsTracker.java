/*
 * Sends analytics events for odds calculations and is turned off outside production. It logs one
 * event per manual calculation, tagged with its input type, and one per camera recognition,
 * carrying a success or failure result and a numeric value.
 */
package app.tracking;

import android.content.Context;
import android.os.Bundle;

import analytics.AnalyticsTracker;

import input.OddsInputType;

public final class OddsTracker extends AnalyticsTracker {
    public OddsTracker(Context context, boolean isProduction) {
        super(context);
        setDisabled(!isProduction);
    }

    public final void trackManualOdds(OddsInputType oddsInputType) {
        Bundle bundle = new Bundle();
        bundle.putString("input_type", oddsInputType.getTrackingValue());
        logEvent("manual_odds_calculation", bundle);
    }

    public final void trackCameraRecognition(boolean success, int value) {
        Bundle bundle = new Bundle();
        bundle.putString("result", success ? "success" : "failure");
        bundle.putInt(getValueParam(), value);
        logEvent("poker_camera_recognition", bundle);
    }
}
