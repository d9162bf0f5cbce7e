package billingcallback;

import billing.Availability;

/**
 * Answer of BillingClientLifecycle.checkAvailability.
 */
public interface AvailabilityListener {

    /**
     * The reason says why billing is not available; it is null when it is.
     */
    void onAvailabilityChecked(Availability availability, Object reason);
}
