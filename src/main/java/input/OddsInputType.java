package input;

/**
 * How the players' hands of a manual odds calculation were given, as analytics records it.
 */
public enum OddsInputType {
    HANDS("hands"),
    RANGES("ranges");

    private final String trackingValue;

    OddsInputType(String trackingValue) {
        this.trackingValue = trackingValue;
    }

    public final String getTrackingValue() {
        return trackingValue;
    }
}
