/*
 * Screen model that only holds state slots for the trip-info screen's parts and passes the
 * presenter base to its parent model.
 */
package app.trip;

import app.state.ButtonState;
import app.state.ListState;
import app.state.PresenterBase;
import app.state.SheetState;
import app.state.TextState;

public final class TripInfoViews extends app.screen.BaseScreenModel {
    /**
     * No field here has an initializer or is set in the constructor, so each starts null until
     * assigned from outside.
     */
    public TextState cancelView;
    public TextState actionView;
    public TextState etaLabel;
    public ListState routeView;
    public TextState pickupLabel;
    public ButtonState stopsView;
    public TextState dropoffView;
    public ButtonState fareView;
    public TextState priceView;
    public TextState notesView;
    public TextState paymentView;
    public TextState tipView;
    public TextState helpView;
    public TextState driverView;
    public ListState vehicleView;
    public TextState rateView;
    public TextState statusView;
    public TextState mapView;
    /**
     * The only SheetState slot; every other field is a text, list or button state.
     */
    public SheetState sheet;
    public TextState etaView;
    public TextState titleView;
    public TextState subtitleView;

    public TripInfoViews(PresenterBase presenterBase) {
        super(presenterBase);
    }
}
