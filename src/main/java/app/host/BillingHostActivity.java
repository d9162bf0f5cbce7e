package app.host;

/**
 * An activity that hosts the purchase screen.
 */
public interface BillingHostActivity {

    /**
     * Whether billing is connected, so a purchase can be started.
     */
    boolean isBillingReady();

    /**
     * Records whether the user has been shown that billing is not available.
     */
    void setBillingErrorShown(boolean shown);
}
