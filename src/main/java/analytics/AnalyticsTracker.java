package analytics;

import android.content.Context;
import android.os.Bundle;

import logging.Logger2;

/**
 * Base of the app's event trackers. No analytics service is linked into the app: an event is
 * written to the log, unless the tracker is disabled.
 */
public abstract class AnalyticsTracker {
    private boolean disabled;

    public AnalyticsTracker(Context context) {
    }

    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * The parameter name an event's numeric value goes under.
     */
    public final String getValueParam() {
        return "value";
    }

    public final void logEvent(String name, Bundle params) {
        if (!disabled) {
            Logger2.INSTANCE.log("event " + name + " " + params);
        }
    }
}
