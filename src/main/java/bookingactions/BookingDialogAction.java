package bookingactions;

import dialogs.DialogAction;

/**
 * A button of the order screen's dialogs; the presenter gets the action itself and reads its kind:
 * 1 change the pickup time, 2 and 3 payment unavailable understood, 4 add a card, 5 add a
 * destination for the corporate account, 6 corporate account later.
 */
public final class BookingDialogAction implements DialogAction {
    public final int kind;

    public BookingDialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object result() {
        return this;
    }
}
