package bookingactions;

import dialogs.DialogAction;

/**
 * A button of the order screen's dialogs, by its kind: 1 change the pickup time, 2 and 3 payment
 * unavailable understood, 4 add a card, 5 add a destination for the corporate account, 6 corporate
 * account later.
 */
public final class BookingDialogAction implements DialogAction {
    public final int kind;

    public BookingDialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object result() {
        // Changing the pickup time and adding a card are the summary's CHOOSE_TIME and ADD_CARD
        // intents (the time screen; the order's payment flow); the other buttons only close.
        if (kind == 1 || kind == 4) {
            return new intents.OrderIntent(kind == 1 ? intents.OrderIntentType.CHOOSE_TIME : intents.OrderIntentType.ADD_CARD, null);
        }
        return null;
    }
}
