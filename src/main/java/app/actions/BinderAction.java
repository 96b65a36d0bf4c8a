package app.actions;

import app.payview.PaymentBinder;

/**
 * The actions that a payment screen's controls run on its binder, by kind: 6 the close action,
 * which reports that the user asked to close the screen.
 */
public final class BinderAction implements Runnable {
    public final PaymentBinder binder;
    public final int kind;

    public BinderAction(PaymentBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 6) {
            throw new IllegalStateException("BinderAction kind " + kind);
        }
        binder.closeRequests.onNext(Boolean.TRUE);
    }
}
