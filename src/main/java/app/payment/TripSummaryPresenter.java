package app.payment;

import app.core.ScreenContext;
import app.handlers.BasePresenter;
import app.screen.ViewEvent;

/**
 * The summary of the trip just ended: the screen answers with the trip the user confirmed (null when
 * it is just closed).
 */
public final class TripSummaryPresenter extends BasePresenter {
    /** The trip the screen answers with; null until the user confirms it. */
    public Object trip;

    public TripSummaryPresenter(ScreenContext context) {
        super(context);

    }

    /** The user confirmed the trip (the payload): the screen answers with it and closes. */
    @Override
    public void handleEvent(ViewEvent event) {
        trip = event.payload;
        finish();
    }
}
