package callbacks;

import actions.PaymentCodeAction;

import java.util.function.Consumer;

import wallet.PaymentCodePresenter;

/**
 * Applies the value of an Optional to the presenter that owns it, by kind: 2 shows the payment
 * code screen's payload (the amount to pay) on its view.
 */
public final class OptionalConsumer implements Consumer {
    public final Object owner;
    public final int kind;

    public OptionalConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 2 -> ((PaymentCodePresenter) owner).updateView(PaymentCodeAction.SET_AMOUNT, value);
            default -> throw new IllegalStateException("No optional consumer of kind " + kind);
        }
    }
}
