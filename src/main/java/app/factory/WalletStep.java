package app.factory;

import app.booking.ui.WalletStatusEvent;
import app.handlers.PresenterBase;

import io.reactivex.rxjava3.functions.Action;

/** The closing steps of the wallet flows, by kind: 9 hides the coupon activation's progress. */
public final class WalletStep implements Action {
    public final Object owner;
    public final int kind;

    public WalletStep(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                ((PresenterBase) owner).sendEventWithPayload(WalletStatusEvent.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                throw new IllegalStateException("WalletStep kind " + kind);
        }
    }
}
