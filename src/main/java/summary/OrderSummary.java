package summary;

import java.util.List;
import java.util.Optional;

/** The trip details of the order being made (empty while unknown) with the options offered for it. */
public final class OrderSummary {
    public final Optional tripDetails;
    public final List options;

    public OrderSummary(Optional tripDetails, List options) {
        this.tripDetails = tripDetails;
        this.options = options;
    }
}
