package app.localization;

import app.booking.pricing.ServiceKey;
import app.util.FeedGroup;

import sorting.CarClassSorter;

/**
 * The localized strings that a child app graph builds its strings factory on.
 */
public class LocalizedStrings implements CarClassSorter {
    /** Which use of the strings this is (25: the order screen's pricing of its car classes). */
    public final int kind;

    public LocalizedStrings(int kind) {
        this.kind = kind;
    }

    /**
     * The sort keys of a car class of the order screen: a group of the region's offers under its
     * service key. The offers carry no rank, so key 0 is the same for every class; keys 1 and 2 are
     * the service class and the ride type, in their declared order (a missing one first).
     */
    @Override
    public Double sortKey(Object carClass, int key) {
        ServiceKey serviceKey = (ServiceKey) ((FeedGroup) carClass).key;
        switch (key) {
            case 0:
                return 0.0;
            case 1:
                return serviceKey.serviceClass == null ? -1.0 : (double) serviceKey.serviceClass.ordinal();
            default:
                return serviceKey.rideType == null ? -1.0 : (double) serviceKey.rideType.ordinal();
        }
    }
}
