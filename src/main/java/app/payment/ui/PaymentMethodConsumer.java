/*
 * Feeds stream values back into PaymentMethodPresenter, chosen by kind. Kind 0 selects credit card
 * with the cards under a returned entry's key, kind 1 republishes the payment rows, and any other
 * kind takes the order's list of selected options.
 */
package app.payment.ui;

import app.paymentmethods.PaymentMethodEntry;
import model.PaymentMethod;
import app.order.PaymentMethodHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashSet;
import java.util.List;

public final class PaymentMethodConsumer implements Consumer {
    public final int kind;
    public final PaymentMethodPresenter presenter;

    public PaymentMethodConsumer(PaymentMethodPresenter paymentMethodPresenter, int i) {
        this.kind = i;
        this.presenter = paymentMethodPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentMethodEntry paymentMethodEntry = (PaymentMethodEntry) obj;
                PaymentMethodPresenter paymentMethodPresenter = this.presenter;
                // The entry comes from the card flow that onEvent ordinal 2 launches.
                HashSet cards = paymentMethodPresenter.paymentRepository.cardsFor(paymentMethodEntry.key());
                paymentMethodPresenter.changePaymentMethod(new PaymentMethodHolder(PaymentMethod.CREDIT_CARD), cards);
                return;
            case 1:
                this.presenter.publishPaymentMethods();
                return;
            default:
                List list = (List) obj;
                PaymentMethodPresenter paymentMethodPresenter2 = this.presenter;
                paymentMethodPresenter2.getClass();
                // Only a list of exactly one holder sets selectedMethod; an empty or longer list
                // sets it to null before the rows are republished.
                paymentMethodPresenter2.selectedMethod = list.size() == 1 ? (PaymentMethodHolder) list.iterator().next() : null;
                paymentMethodPresenter2.publishPaymentMethods();
                return;
        }
    }
}
