package bookingitems;

import app.state.PresenterBase;

import com.lanviren.taxi.passenger.R;

import items.ActionState;
import items.AddressFieldItem;
import items.ListState;
import items.ToolbarItem;

import screens.ScreenModel;

import views.ViewItem;

import widgets.ViewProperty;

/**
 * The states of the booking screen's widgets: the toolbar and high-demand button, the header, the
 * pickup, stop and destination fields with their add-stop buttons, the service classes, the time,
 * the payment, the note, the set-pickup button and the promo. Each stays null until the screen's
 * binding sets it.
 */
public final class ScreenComponents extends ScreenModel {
    public ToolbarItem toolbar;
    public ToolbarItem highDemandButton;
    public ActionState headerView;
    public AddressFieldItem pickupField;
    public ActionState addStopButton;
    public AddressFieldItem destinationField;
    public ActionState addStopInlineButton;
    public AddressFieldItem stopsField;
    public ListState serviceClassList;
    /** The options button (SHOW_/HIDE_OPTIONS_BUTTON show and hide it): it opens the ride options. */
    public ActionState serviceClassesLoader;
    public ActionState timeButton;
    public ViewItem timeLabel;
    public ViewItem paymentIcon;
    public ActionState paymentButton;
    public ActionState paymentLabel;
    public ViewItem noteLabel;
    public ActionState setPickupButton;
    public ActionState promoView;

    /*
     * The views that the order screen's presenter sets up when it takes its dependencies (the back
     * button is the model's own): a close button, the high-demand badge, the title, a secondary
     * label, the confirm button with its icon and label, an info icon and the footer. Only the
     * footer has a view in the order summary's layout; the others keep what is set on them.
     */
    public final ViewProperty closeButton = new ViewProperty(this, host -> null);
    public final ViewProperty highDemandBadge = new ViewProperty(this, host -> null);
    public final ViewProperty titleLabel = new ViewProperty(this, host -> null);
    public final ViewProperty secondaryLabel = new ViewProperty(this, host -> null);
    public final ViewProperty confirmIcon = new ViewProperty(this, host -> null);
    public final ViewProperty confirmLabel = new ViewProperty(this, host -> null);
    public final ViewProperty infoIcon = new ViewProperty(this, host -> null);
    public final ViewProperty confirmButton = new ViewProperty(this, host -> null);
    public final ViewProperty footer = new ViewProperty(this, host -> findView(host, R.id.order_summary_footer));

    public ScreenComponents(PresenterBase presenter) {
        super(presenter);
    }
}
