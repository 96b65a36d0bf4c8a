package wallet;

import app.screen.ViewEvent;

import java.util.function.BiFunction;

/**
 * Makes the order form screens' events from an action and its payload, by kind: 14 the wallet
 * address form's (actions.WalletAction), 25 the order form's (actions.ResultType, as the order screen's
 * orderevents.OrderEvent).
 */
public final class WalletFunction implements BiFunction {
    public final int kind;

    public WalletFunction(int kind) {
        this.kind = kind;
    }

    /** StopEditEventType of each WalletAction, by ordinal (EXIT, DELETE, EDIT_ADDRESS, CHANGE_ENTRANCE, CHANGE_NAME, SAVE). */
    private static final app.booking.events.StopEditEventType[] FORM_EVENTS = {
            app.booking.events.StopEditEventType.EXIT, app.booking.events.StopEditEventType.DELETE,
            app.booking.events.StopEditEventType.SEARCH_PLACE, app.booking.events.StopEditEventType.DETAILS_CHANGED,
            app.booking.events.StopEditEventType.CONTACT_NAME_CHANGED, app.booking.events.StopEditEventType.SAVE};

    /** OrderEventType of each ResultType, by ordinal (EXIT, OPEN_WALLET, CHOOSE_TIME, TOP_UP_WALLET, START_DELIVERY_ORDER, CREATE_ORDER, SET_DESTINATION_PLACE). */
    private static final orderevents.OrderEventType[] ORDER_EVENTS = {
            orderevents.OrderEventType.EXIT, orderevents.OrderEventType.WALLET_BALANCE_CLICKED,
            orderevents.OrderEventType.PREORDER_CLICKED, orderevents.OrderEventType.TOP_UP_WALLET_WITH_DEBT,
            orderevents.OrderEventType.DELIVERY_CLICKED, orderevents.OrderEventType.WHERE_YOU_GO_CLICKED,
            orderevents.OrderEventType.PREDEFINED_DROPOFF_CLICKED};

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 14:
                // The address form's actions as the stop edit presenter's events (StopEditEventType).
                return new app.booking.events.StopEditEvent(FORM_EVENTS[((actions.WalletAction) type).ordinal()], payload);
            case 25:
                // The order form's actions as the order screen's events (OrderEventType).
                return new orderevents.OrderEvent(ORDER_EVENTS[((actions.ResultType) type).ordinal()], payload);
            default:
                throw new IllegalStateException("WalletFunction kind " + kind);
        }
    }
}
