/*
 * Continues a 3DS step of TopUpPresenter.handlePaymentResult. The Boolean from the page decides
 * whether to stop, or to wait for the activity's report on the same payment and handle that result
 * again. Tag 0 serves ZainCash and tag 1 every other method; they differ only in the WalletMapper
 * tag, and both mappers call handlePaymentResult.
 */
package wallet;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;

import payments.PaymentResult;

import payment.TopUpMethod;

public final class WalletChainFunction implements Function {
    public final int action;
    public final TopUpPresenter presenter;
    public final PaymentResult paymentResult;
    public final TopUpMethod topUpMethodType;

    public WalletChainFunction(TopUpPresenter topUpPresenter, PaymentResult paymentResult, TopUpMethod topUpMethodType, int i) {
        this.action = i;
        this.presenter = topUpPresenter;
        this.paymentResult = paymentResult;
        this.topUpMethodType = topUpMethodType;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.action) {
            case 0:
            {
                Boolean continueFlow = (Boolean) object;
                // False yields an empty Maybe, which ends the confirm chain without a result, so
                // WalletAction tag 0 handles it.
                return !continueFlow ? MaybeEmpty.INSTANCE :
                        this.presenter.awaitViewFor(this.paymentResult.id)
                                .flatMap(new WalletMapper(this.presenter, this.topUpMethodType, 6));
            }
            default:
            {
                Boolean continueFlow = (Boolean) object;
                return !continueFlow ? MaybeEmpty.INSTANCE :
                        this.presenter.awaitViewFor(this.paymentResult.id)
                                .flatMap(new WalletMapper(this.presenter, this.topUpMethodType, 5));
            }
        }
    }
}
