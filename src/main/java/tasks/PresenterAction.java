package tasks;

import actions.PaymentCodeAction;

import io.reactivex.rxjava3.functions.Action;

import wallet.PaymentCodePresenter;

/**
 * An Action run for a presenter, by kind: 22 enables the payment-code screen's action button
 * again once the request it started has ended (successfully or not).
 */
public final class PresenterAction implements Action {
    public final Object owner;
    public final int kind;

    public PresenterAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22 -> ((PaymentCodePresenter) owner).updateView(PaymentCodeAction.ENABLE_ACTION, true);
            default -> throw new IllegalStateException("No presenter action of kind " + kind);
        }
    }
}
