package events;

import app.screen.ViewEvent;

/** A user action on the card top-up screen. */
public final class TopUpEvent extends ViewEvent {

    public TopUpEvent(TopUpEventType type, Object payload) {
        super(type, payload);
    }

    /**
     * The top-up event that a confirmation screen's event (app.dispatch3.ScreenFeature 6: an
     * app.actions.ConfirmExitType) stands for: exit, or confirm, with the code typed in its code
     * dialog when it carries one. A top-up event is itself.
     */
    public static TopUpEvent of(ViewEvent event) {
        if (event instanceof TopUpEvent own) {
            return own;
        }
        if ("EXIT".equals(event.type.name())) {
            return new TopUpEvent(TopUpEventType.EXIT, event.payload);
        }
        return event.payload instanceof String code
                ? new TopUpEvent(TopUpEventType.CONFIRM_WITH_CVV, code)
                : new TopUpEvent(TopUpEventType.CONFIRM, null);
    }
}
