package app.payment;

import app.core.ScreenContext;
import app.handlers.BasePresenter;
import app.screen.ViewEvent;
import app.requests.ControllerRequest;

import java.util.Optional;

/**
 * The receipt of an order: it shows the receipt of the order the request names and answers with
 * the receipt the user took from it; the answer stays empty when the screen is just closed.
 */
public final class ReceiptPresenter extends BasePresenter {
    public final ControllerRequest request;
    /** The receipt the screen answers with; empty until the user takes it. */
    public Optional<Object> receipt = Optional.empty();

    public ReceiptPresenter(ScreenContext context, ControllerRequest request) {
        super(context);
        this.request = request;
    }

    /** The user took the receipt (the payload): the screen answers with it and closes. */
    @Override
    public void handleEvent(ViewEvent event) {
        receipt = Optional.ofNullable(event.payload);
        finish();
    }
}
