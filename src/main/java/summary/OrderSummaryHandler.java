package summary;

import app.view.ViewContract;

/**
 * Holds the order-summary screen for the presenter that drives it; made together with the screen.
 */
public final class OrderSummaryHandler {
    public final ViewContract view;

    public OrderSummaryHandler(ViewContract view) {
        this.view = view;
    }
}
