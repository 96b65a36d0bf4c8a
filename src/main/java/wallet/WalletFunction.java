package wallet;

import app.screen.ViewEvent;

import java.util.function.BiFunction;

/**
 * Makes the order form screens' events from an action and its payload, by kind: 14 the wallet
 * address form's (actions.WalletAction), 25 the order form's (actions.ResultType).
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

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 14:
                // The address form's actions as the stop edit presenter's events (StopEditEventType).
                return new app.booking.events.StopEditEvent(FORM_EVENTS[((actions.WalletAction) type).ordinal()], payload);
            case 25:
                return new ViewEvent((actions.ResultType) type, payload);
            default:
                throw new IllegalStateException("WalletFunction kind " + kind);
        }
    }
}
