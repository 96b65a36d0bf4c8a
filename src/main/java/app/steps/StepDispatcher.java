package app.steps;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import payment.PaymentState;

/**
 * Steps of a wallet payment chosen by {@code kind}, with the repository, the wallet and the payment
 * state they work on.
 */
public final class StepDispatcher implements Function {
    /** The wallet repository (an app.dispatch8.WalletRepository). */
    public final Object repository;
    public final Object wallet;
    public final PaymentState payment;
    public final int kind;

    public StepDispatcher(Object repository, Object wallet, PaymentState payment, int kind) {
        this.repository = repository;
        this.wallet = wallet;
        this.payment = payment;
        this.kind = kind;
    }

    @Override
    public Object apply(Object status) {
        switch (kind) {
            case 18:
                // The fee configuration that a wallet payment of this status is charged
                // (an api.FeeConfig). No fee configuration reaches the app yet (neither the
                // wallet entry nor the merchant gateways carry one), so the payment has no fee.
                return Maybe.empty();
            default:
                throw new IllegalArgumentException("Unknown step " + kind);
        }
    }
}
