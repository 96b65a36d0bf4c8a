package tripui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.booking.ui.ReassignmentCommand;
import app.booking.ui.StopsList;
import app.booking.ui.TipsState;
import app.booking.ui.TripActionCommand;
import app.booking.ui.TripEvent;
import app.booking.ui.TripScreenCommand;
import app.message.ViewMessage;
import app.screen.ViewContext;
import app.view.ScreenView;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerTripActivity;

import domain.Payable;

import helpers.OperationItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.Stop;

import numberformat.MoneyFormat;

import passenger.trip.items.DoubleToTipsItem;
import passenger.trip.items.PassengerTripState;
import passenger.trip.items.TipsItemData;

import results.TripType;

import session.OrderModel;

/**
 * The active-trip screen (app.payment2.TripPresenter) on its host's views: shows the trip's state,
 * the driver's name and car, the trip's route, time and price, the company, the unread-message badge and the trip's notices (a card
 * added, the order cancelled or passed on), the progress while the trip's request runs, enables the
 * call and chat buttons, lists the trip's operations (coupon, share, details, cancel) as buttons,
 * and opens the share sheet for the order's link; in the trip's sheet it shows the tips on offer
 * (the chosen tip, or the amounts to pick from while changing it, the chosen one selected) and the add-card hint, and it
 * asks for push notifications in a dialog. The taps on call, chat, SOS and an operation,
 * and the host's cancel button ({@link #cancel}), are reported as app.booking.ui.TripEvents of a
 * results.TripType, as the presenter reads them.
 */
public final class TripScreenView extends ScreenView {
    private final Activity host;
    private final TextView status;
    private final TextView driver;
    private final TextView vehicle;
    private final TextView company;
    private final TextView badge;
    private final TextView note;
    private final Button call;
    private final Button chat;
    private final Button sos;
    private final ViewGroup operations;
    private final ViewGroup tips;
    private final ViewGroup addCard;
    private final View progress;
    private final TextView route;
    private final TextView time;
    private final TextView price;

    public TripScreenView(ViewContext context, Activity host) {
        super(context, host.getWindow().getDecorView(), null, null, null);
        this.host = host;
        status = host.findViewById(R.id.trip_statusText);
        driver = host.findViewById(R.id.trip_headerText);
        vehicle = host.findViewById(R.id.trip_vehicleText);
        company = host.findViewById(R.id.trip_metaText);
        badge = host.findViewById(R.id.trip_badgeText);
        note = host.findViewById(R.id.trip_noteText);
        call = host.findViewById(R.id.trip_callButton);
        chat = host.findViewById(R.id.trip_chatButton);
        sos = host.findViewById(R.id.trip_sosButton);
        operations = host.findViewById(R.id.trip_operations);
        tips = host.findViewById(R.id.tips_info_container);
        addCard = host.findViewById(R.id.add_card_container);
        progress = host.findViewById(R.id.trip_progress);
        route = host.findViewById(R.id.trip_routeText);
        time = host.findViewById(R.id.trip_timeText);
        price = host.findViewById(R.id.trip_priceText);
        addButton(addCard, host.getString(R.string.trip_add_card), new TripEvent(TripType.ADD_CARD, null));
        badge.setVisibility(View.GONE);
        call.setOnClickListener(v -> emit(new TripEvent(TripType.CALL_DRIVER, null)));
        chat.setOnClickListener(v -> emit(new TripEvent(TripType.MESSAGE_DRIVER, null)));
        sos.setOnClickListener(v -> emit(new TripEvent(TripType.SOS, null)));
    }

    /** The host's cancel button was tapped: the presenter cancels the trip. */
    public void cancel() {
        emit(new TripEvent(TripType.CANCEL_ORDER, null));
    }

    @Override
    protected void onMessage(ViewMessage message) {
        if (!(message.type instanceof TripScreenCommand command)) {
            return;
        }
        Object payload = message.payload;
        switch (command) {
            case SET_TRIP_STATE:
                status.setText(stateText((PassengerTripState) payload));
                break;
            case SET_DRIVER_INFO:
                OrderModel.Driver info = (OrderModel.Driver) payload;
                driver.setText(info == null ? null : info.name);
                vehicle.setText(info == null || info.vehicle == null ? null : host.getString(R.string.trip_vehicle,
                        info.vehicle.color, info.vehicle.model, info.vehicle.plate));
                break;
            case SET_COMPANY_NAME:
                company.setText((String) payload);
                break;
            case ENABLE_CALLS:
                call.setEnabled(Boolean.TRUE.equals(payload));
                break;
            case ENABLE_MESSAGES:
                chat.setEnabled(Boolean.TRUE.equals(payload));
                break;
            case SHOW_SOS_BUTTON:
                sos.setVisibility(Boolean.TRUE.equals(payload) ? View.VISIBLE : View.GONE);
                break;
            case SET_HAS_UNREAD_MESSAGE:
                badge.setText(R.string.trip_unread_message);
                badge.setVisibility(Boolean.TRUE.equals(payload) ? View.VISIBLE : View.GONE);
                break;
            case SET_TIPS_INFO:
                showTips((TipsState) payload);
                break;
            case SHOW_ADD_CARD_INFO:
                addCard.setVisibility(Boolean.TRUE.equals(payload) ? View.VISIBLE : View.GONE);
                break;
            case REQUEST_PUSH_NOTIFICATIONS:
                new AlertDialog.Builder(host).setMessage(R.string.trip_push_notifications)
                        .setPositiveButton(R.string.trip_push_notifications_on,
                                (dialog, which) -> emit(new TripEvent(TripType.OPEN_NOTIFICATION_SETTINGS, null)))
                        .setNegativeButton(android.R.string.cancel, null).show();
                break;
            case SHOW_TRIP_OPERATIONS:
                showOperations((List<?>) payload);
                break;
            case NOTIFY_ORDER_CANCELLED:
                note.setText(R.string.trip_order_cancelled);
                note.setVisibility(View.VISIBLE);
                break;
            case NOTIFY_ORDER_FAILED:
                note.setText(payload == ReassignmentCommand.DRIVER_WAS_UNASSIGNED
                        ? R.string.trip_driver_unassigned : R.string.trip_order_reassigned);
                note.setVisibility(View.VISIBLE);
                break;
            case NOTIFY_CARD_ADDED:
                note.setText(host.getString(R.string.trip_card_added, payload));
                note.setVisibility(View.VISIBLE);
                break;
            case SHOW_PROCESSING_PROGRESS:
                progress.setVisibility(Boolean.TRUE.equals(payload) ? View.VISIBLE : View.GONE);
                break;
            case SET_WAYPOINTS_INFO:
                showWaypoints((StopsList) payload);
                break;
            case SHARE_ORDER_WITH_LINK:
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, (String) payload);
                host.startActivity(Intent.createChooser(send, host.getString(R.string.trip_operation_share_order)));
                break;
            default:
                break;
        }
    }

    /**
     * The trip's rows: its route (the stops' addresses, in order; a stop with none is left out), its time (a preorder's booked
     * date and time; else when the driver set out, else when the order was made) and its price (the
     * final one, else the quoted one), the last two read from the order the host's presenter shows.
     */
    private void showWaypoints(StopsList info) {
        List<String> names = new ArrayList<>();
        for (Object stop : info.stops == null ? List.of() : info.stops) {
            if (stop instanceof Stop place && !TextUtils.isEmpty(place.address)) {
                names.add(place.address);
            }
        }
        route.setText(TextUtils.join(" \u2192 ", names));
        OrderModel order = host instanceof PassengerTripActivity trip ? trip.presenter.trip : null;
        if (order == null) {
            return;
        }
        if (order.bookingTime() > 0) {
            time.setText(DateFormat.getDateFormat(host).format(order.bookingTime()) + " "
                    + DateFormat.getTimeFormat(host).format(order.bookingTime()));
        } else {
            Long at = info.id != null ? info.id : order.createdAt() > 0 ? Long.valueOf(order.createdAt()) : null;
            time.setText(at == null ? null : DateFormat.getTimeFormat(host).format(at));
        }
        Payable cost = order.finalCost() != null ? order.finalCost() : order.estimatedCost();
        price.setText(cost == null ? null : new MoneyFormat(Locale.getDefault()).format(cost));
    }

    private void showOperations(List<?> items) {
        operations.removeAllViews();
        for (Object item : items) {
            TripActionCommand operation = ((OperationItem) item).operation;
            Button button = new Button(host);
            button.setText(operationText(operation));
            button.setOnClickListener(v -> emit(new TripEvent(TripType.SELECT_OPERATION, operation)));
            operations.addView(button);
        }
    }

    private void showTips(TipsState state) {
        tips.removeAllViews();
        tips.setVisibility(state.tipsAllowed ? View.VISIBLE : View.GONE);
        if (!state.editState) {
            addButton(tips, host.getString(R.string.trip_tips, state.tipsInPercentsValue), new TripEvent(TripType.CHANGE_TIPS, null));
            return;
        }
        // Each amount as its tip row, the trip's tip among them shown selected.
        DoubleToTipsItem toItem = new DoubleToTipsItem(state.tipsInPercentsValue);
        for (Double value : state.valuesInPercentsList) {
            TipsItemData item = (TipsItemData) toItem.apply(value);
            addButton(tips, host.getString(R.string.trip_tip_amount, item.value), new TripEvent(TripType.SELECT_TIP_AMOUNT, item.value))
                    .setSelected(item.selected);
        }
    }

    private Button addButton(ViewGroup parent, String text, TripEvent event) {
        Button button = new Button(host);
        button.setText(text);
        button.setOnClickListener(v -> emit(event));
        parent.addView(button);
        return button;
    }

    private static int operationText(TripActionCommand operation) {
        switch (operation) {
            case USE_COUPON:
                return R.string.trip_operation_use_coupon;
            case CHANGE_COUPON:
                return R.string.trip_operation_change_coupon;
            case SHOW_TRIP_DETAILS:
                return R.string.trip_operation_show_trip_details;
            case SHARE_ORDER:
                return R.string.trip_operation_share_order;
            default:
                return R.string.trip_operation_cancel_trip;
        }
    }

    private static int stateText(PassengerTripState state) {
        switch (state) {
            case SEARCH:
                return R.string.trip_state_search;
            case COMPLETING_PREVIOUS_ORDER:
                return R.string.trip_state_completing_previous_order;
            case STARTED:
                return R.string.trip_state_started;
            case ARRIVED:
                return R.string.trip_state_arrived;
            case TRANSFERRING:
                return R.string.trip_state_transferring;
            case REVIEW_SUMMARY:
                return R.string.trip_state_review_summary;
            default:
                return R.string.trip_state_cancelled;
        }
    }
}
