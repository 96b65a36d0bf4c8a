/*
 * Rx Function that feeds a step's PaymentResult back into TopUpPresenter.handlePaymentResult for
 * the same top-up method, which lets multi-step payments loop until a final status. Every tag
 * delegates the same way; tag 0 first saves the payment id as the order id in preferences.
 */
package wallet;

import io.reactivex.rxjava3.functions.Function;

import orders.OrderStore;

import payments.PaymentResult;

import payment.TopUpMethod;

public final class WalletMapper implements Function {
    public final int action;
    public final TopUpPresenter presenter;
    public final TopUpMethod topUpMethodType;

    public WalletMapper(TopUpPresenter topUpPresenter, TopUpMethod topUpMethodType, int i) {
        this.action = i;
        this.presenter = topUpPresenter;
        this.topUpMethodType = topUpMethodType;
    }

    @Override
    public final Object apply(Object object) {
        PaymentResult paymentResult = (PaymentResult) object;
        switch (this.action) {
            case 0:
            {
                OrderStore orderStore = this.presenter.orderStore;
                // Stored under PAYMENT_ORDER_ID before handling, so the id is kept even if the
                // next step fails.
                orderStore.preferences.putString("PAYMENT_ORDER_ID", paymentResult.id.toString());
                return this.presenter.handlePaymentResult(paymentResult, this.topUpMethodType);
            }
            case 1:
                return this.presenter.handlePaymentResult(paymentResult, this.topUpMethodType);
            case 2:
                return this.presenter.handlePaymentResult(paymentResult, this.topUpMethodType);
            case 3:
                return this.presenter.handlePaymentResult(paymentResult, this.topUpMethodType);
            case 4:
                return this.presenter.handlePaymentResult(paymentResult, this.topUpMethodType);
            case 5:
                return this.presenter.handlePaymentResult(paymentResult, this.topUpMethodType);
            default:
                return this.presenter.handlePaymentResult(paymentResult, this.topUpMethodType);
        }
    }
}
