package summary;

import main.MapCallbackOwner;

/**
 * Holds the order-summary screen for the presenter that drives it; made together with the screen.
 */
public final class OrderSummaryHandler {
    public final MapCallbackOwner view;

    public OrderSummaryHandler(MapCallbackOwner view) {
        this.view = view;
    }
}
