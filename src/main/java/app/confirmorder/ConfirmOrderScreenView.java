package app.confirmorder;

import android.view.View;

import app.booking.ui.OrderScreenCommand;
import app.booking.ui.TariffServiceBinding;
import app.events.OrderScreenAction;
import app.events.OrderScreenEvent;
import app.message.ViewMessage;
import app.screen.ViewContext;
import app.view.ScreenView;

import model.Waypoint;

import stops.StopEntry;

import widgets.ButtonViewHolder;
import widgets.ItemViewHolder;

/**
 * The ride order screen (app.order3.RideOrderPresenter) on the confirm screen's views: shows the
 * current stop's place ({@link OrderScreenCommand#SHOW_CURRENT_ITEM}, the pickup) and the route's
 * last one (the destination), whether confirming is
 * allowed, the price (the picked tariff's) and whether the tolls notice is shown; back, confirm, cancel and the pickup are reported as
 * {@link OrderScreenEvent}s (BACK_CLICKED, CONFIRM_CLICKED, CANCEL_CLICKED, PAYMENT_CLICKED: the
 * pickup's details).
 */
public final class ConfirmOrderScreenView extends ScreenView {
    private final ItemViewHolder pickup;
    private final ItemViewHolder destination;
    private final ItemViewHolder price;
    private final ItemViewHolder tollsNotice;
    private final ButtonViewHolder confirm;

    public ConfirmOrderScreenView(ViewContext context, View root, ButtonViewHolder back, ButtonViewHolder pickup,
            ItemViewHolder destination, ItemViewHolder price, ItemViewHolder tollsNotice, ButtonViewHolder confirm,
            ButtonViewHolder cancel) {
        super(context, root, null, null, null);
        this.pickup = pickup;
        this.destination = destination;
        this.price = price;
        this.tollsNotice = tollsNotice;
        this.confirm = confirm;
        tollsNotice.setVisible(false);
        price.setVisible(false);
        back.setOnClick(() -> emit(new OrderScreenEvent(OrderScreenAction.BACK_CLICKED, null)));
        pickup.setOnClick(() -> emit(new OrderScreenEvent(OrderScreenAction.PAYMENT_CLICKED, null)));
        confirm.setOnClick(() -> emit(new OrderScreenEvent(OrderScreenAction.CONFIRM_CLICKED, null)));
        cancel.setOnClick(() -> emit(new OrderScreenEvent(OrderScreenAction.CANCEL_CLICKED, null)));
    }

    @Override
    protected void onMessage(ViewMessage message) {
        Object payload = message.payload;
        if (message.type == OrderScreenCommand.SHOW_CURRENT_ITEM) {
            StopEntry current = (StopEntry) payload;
            pickup.setText(place(current));
            java.util.List<StopEntry> stops = current != null && current.list != null ? current.list.items : java.util.List.of();
            destination.setText(stops.size() > 1 ? place(stops.get(stops.size() - 1)) : "");
        } else if (message.type == OrderScreenCommand.ALLOW_CONFIRM) {
            confirm.setEnabled(Boolean.TRUE.equals(payload));
        } else if (message.type == OrderScreenCommand.SHOW_COST) {
            // The price of the tariff picked; none hides it.
            price.setVisible(payload != null);
            if (payload != null) {
                api.TariffOption tariff = ((TariffServiceBinding) payload).tariff;
                domain.Payable amount = ((TariffServiceBinding) payload).service;
                String name = tariff == null ? "" : tariff.name != null ? tariff.name : tariff.key;
                price.setText(amount == null ? name
                        : (name + " " + new format.PriceFormatter(java.util.Locale.getDefault()).format(amount)).trim());
            }
        } else if (message.type == OrderScreenCommand.NOTIFY_TOLLS_NOT_INCLUDED) {
            tollsNotice.setVisible(Boolean.TRUE.equals(payload));
        }
    }

    /**
     * A stop's place as the summary's route fields write it: its name, else its address, else its
     * point's coordinates (the device's location); empty while it has none.
     */
    private static String place(StopEntry stop) {
        Waypoint waypoint = stop != null ? stop.toWaypoint() : null;
        if (waypoint == null) {
            return "";
        }
        if (waypoint.name != null) {
            return waypoint.name;
        }
        if (waypoint.address != null && waypoint.address.addressLine != null) {
            return waypoint.address.addressLine;
        }
        return waypoint.point == null ? ""
                : String.format(java.util.Locale.ROOT, "%.5f, %.5f", waypoint.point.latitude, waypoint.point.longitude);
    }
}
