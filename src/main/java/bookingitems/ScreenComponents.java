package bookingitems;

import app.state.PresenterBase;

import items.ActionState;
import items.AddressFieldItem;
import items.ButtonItem;
import items.LabelItem;
import items.ListState;
import items.StatusLabelItem;
import items.ToggleState;
import items.ToolbarItem;

import screens.ScreenModel;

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
    public ButtonItem addStopButton;
    public AddressFieldItem destinationField;
    public ButtonItem addStopInlineButton;
    public AddressFieldItem stopsField;
    public ListState serviceClassList;
    public ButtonItem serviceClassesLoader;
    public ButtonItem timeButton;
    public StatusLabelItem timeLabel;
    public ToggleState paymentIcon;
    public ButtonItem paymentButton;
    public LabelItem paymentLabel;
    public StatusLabelItem noteLabel;
    public ButtonItem setPickupButton;
    public LabelItem promoView;

    public ScreenComponents(PresenterBase presenter) {
        super(presenter);
    }
}
