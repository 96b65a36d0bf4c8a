package api;

import java.util.List;

/** A request to check that the wallet can pay for the order's services: the items to check. */
public final class TripAvailabilityParams {
    public final List<Object> items;

    public TripAvailabilityParams(List<Object> items) {
        this.items = items;
    }
}
