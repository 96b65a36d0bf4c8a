package checkout;

import cache.ResultCache;

/** What the checkout is built from: the container of the location picked for the ride. */
public final class CheckoutData {
    public final ResultCache container;

    public CheckoutData(ResultCache container) {
        this.container = container;
    }
}
