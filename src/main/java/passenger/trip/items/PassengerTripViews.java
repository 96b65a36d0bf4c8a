/*
 * Holds one state object per control on the passenger trip screen, including labels, shown values,
 * toggles, buttons, icons, a progress bar and a map selector. All of these sit under a presenter
 * that is handed to the base class.
 */
package passenger.trip.items;

import app.state.ButtonState;
import state.IconState;
import app.state.LabelState;
import app.state.PresenterBase;
import state.ProgressState;
import state.SelectorState;
import app.state.TextState;
import app.state.ToggleState;
import state.ValueState;

import app.screen.BaseScreenModel;

public final class PassengerTripViews extends BaseScreenModel {
    /**
     * Passes parent on to ViewsBase; this constructor assigns none of the fields below.
     */
    public PassengerTripViews(PresenterBase parent) { super(parent); }

    /**
     * Pickup and dropoff each pair a LabelState caption with a ValueState for the shown text, and
     * price, tip and eta follow the same pattern.
     */
    public LabelState pickupLabel;
    public ValueState pickupText;
    public LabelState dropoffLabel;
    public ValueState dropoffText;
    public LabelState priceLabel;
    /**
     * The recenter and map-mode controls are ToggleState, unlike the other buttons, which are
     * TextState or ButtonState.
     */
    public ToggleState recenterButton;
    public ValueState priceText;
    public TextState callButton;
    public LabelState tipLabel;
    public ValueState tipText;
    public SelectorState mapView;
    public IconState statusIcon;
    public TextState messageButton;
    public TextState shareButton;
    public ProgressState progressBar;
    public ValueState statusText;
    public ValueState durationText;
    public TextState driverName;
    public TextState routeView;
    public TextState driverPhoto;
    public IconState bannerIcon;
    public TextState ratingView;
    public LabelState notesLabel;
    public ToggleState mapModeToggle;
    public TextState carButton;
    public TextState cancelButton;
    public ValueState fareText;
    public TextState zoomInButton;
    public TextState zoomOutButton;
    public LabelState cancelLabel;
    /**
     * Only the close and back buttons use ButtonState.
     */
    public ButtonState closeButton;
    public ValueState titleText;
    public LabelState etaLabel;
    public ValueState etaText;
    public TextState headerView;
    public TextState footerView;
    public ButtonState backButton;

}
