package bookingactions;

import dialogs.DialogAction;

/**
 * A button of the order screen's dialogs, by its kind: 1 change the pickup time, 2 and 3 payment
 * unavailable understood, 4 add a card, 5 add another card for a better search, 6 go on without one
 * (the better search's later).
 */
public final class BookingDialogAction implements DialogAction {
    public final int kind;

    public BookingDialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object result() {
        // Changing the pickup time and adding a card are the summary's CHOOSE_TIME and ADD_CARD
        // intents (the time screen; the order's payment flow); the better search's later is
        // PROCEED (the order goes on as it is); the other buttons only close.
        if (kind == 1 || kind == 4 || kind == 5) {
            return new intents.OrderIntent(kind == 1 ? intents.OrderIntentType.CHOOSE_TIME : intents.OrderIntentType.ADD_CARD, null);
        }
        if (kind == 6) {
            return new intents.OrderIntent(intents.OrderIntentType.PROCEED, null);
        }
        return null;
    }
}
