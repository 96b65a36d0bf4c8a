/*
 * Runs a follow-up step for PaymentMethodPresenter when an Rx stream completes, chosen by kind.
 * The presenter uses kind 0 around card removal, kind 1 after removal succeeds and kind 2 after
 * the wallet check.
 */
package app.payment.ui;

import app.booking.ui.PaymentMethodsCommand;
import model.PaymentMethod;
import app.order.PaymentMethodHolder;

import io.reactivex.rxjava3.functions.Action;

public final class PaymentMethodAction implements Action {
    public final int kind;
    public final PaymentMethodPresenter presenter;

    public PaymentMethodAction(PaymentMethodPresenter paymentMethodPresenter, int i) {
        this.kind = i;
        this.presenter = paymentMethodPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                // Hides the progress indicator that onEvent ordinal 3 turned on.
                this.presenter.publish(PaymentMethodsCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 1:
                PaymentMethodPresenter paymentMethodPresenter = this.presenter;
                paymentMethodPresenter.getClass();
                // Reselects credit card with the cards for methodTag, the tag that ordinal 3
                // stored.
                paymentMethodPresenter.changePaymentMethod(new PaymentMethodHolder(PaymentMethod.CREDIT_CARD), paymentMethodPresenter.paymentRepository.cardsFor(paymentMethodPresenter.methodTag));
                return;
            default:
                this.presenter.close();
                return;
        }
    }
}
