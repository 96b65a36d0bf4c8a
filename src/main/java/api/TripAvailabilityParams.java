package api;

import java.util.List;

/**
 * A request to check that the wallet can pay for the order's services: the items to check (each
 * an api.WalletPricingItem). app.dispatch9.CaseDispatcher 4 makes it as an api.WalletPricingRequest.
 */
public class TripAvailabilityParams {
    public List<Object> items;

    public TripAvailabilityParams(List<Object> items) {
        this.items = items;
    }
}
