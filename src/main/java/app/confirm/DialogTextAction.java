package app.confirm;

import app.actions.ConfirmExitType;
import app.screen.ViewEvent;

import java.util.function.Supplier;

/**
 * The event a dialog's choice sends; kind 0 confirms the payment with the given id.
 */
public final class DialogTextAction implements Supplier {
    public final String paymentId;
    public final int kind;

    public DialogTextAction(String paymentId, int kind) {
        this.paymentId = paymentId;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            default:
                return new ViewEvent(ConfirmExitType.CONFIRM, paymentId);
        }
    }
}
