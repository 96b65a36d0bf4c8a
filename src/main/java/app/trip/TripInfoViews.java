package app.trip;

import app.presenter.ActionState;
import app.presenter.ButtonState;
import app.presenter.ImageState;
import app.presenter.PresenterBase;
import app.presenter.SheetState;
import app.presenter.TextState;

/**
 * Holds presenter state for each element of the trip info screen; the fields start null and are
 * filled after construction.
 */
public final class TripInfoViews extends app.screen.BaseScreenModel {
    public TextState cancelView;
    public TextState actionView;
    public TextState etaLabel;
    public ActionState routeView;
    public ImageState pickupLabel;
    public ButtonState stopsView;
    public TextState dropoffView;
    public ButtonState fareView;
    public TextState priceView;
    public ImageState notesView;
    public TextState paymentView;
    public TextState tipView;
    public TextState helpView;
    public TextState driverView;
    public ActionState vehicleView;
    public TextState rateView;
    public TextState statusView;
    public ImageState mapView;
    public SheetState sheet;
    public TextState etaView;
    public TextState titleView;
    public TextState subtitleView;

    public TripInfoViews(PresenterBase presenterBase) {
        super(presenterBase);
    }
}
