package api;

/**
 * Asks the wallet service about the prices of an order (the wallet check's
 * {@link TripAvailabilityParams} under the name app.dispatch9.CaseDispatcher 4 makes it); items is
 * null when no price goes with it.
 */
public class WalletPricingRequest extends TripAvailabilityParams {
    public WalletPricingRequest() {
        super(null);
    }
}
