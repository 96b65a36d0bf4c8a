package app.consumers;

import app.payment.PaymentPresenter2;
import app.payment.StateEventConsumer;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Consumer;

/**
 * Follows a screen's pending result, by kind: 17 the outcome of the payment that the wallet screen
 * was opened for (PaymentPresenter2.pendingResult): its change is shown as the payment's result
 * (StateEventConsumer 1), a failure as a payment error (StateEventConsumer 2).
 */
public final class ResultConsumer implements Consumer<Object> {
    public final PaymentPresenter2 owner;
    public final int kind;

    public ResultConsumer(PaymentPresenter2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (kind != 17) {
            throw new IllegalStateException("ResultConsumer kind " + kind);
        }
        owner.disposables.add(((Maybe<?>) result).subscribe(new StateEventConsumer(owner, 1), new StateEventConsumer(owner, 2)));
    }
}
