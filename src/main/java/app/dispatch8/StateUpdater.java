/*
 * Folds a stream result back into a fixed payment state and returns that same state object.
 */
package app.dispatch8;

import io.reactivex.rxjava3.functions.Function;

import payment.PaymentState;
import payment.MerchantGateways;

public final class StateUpdater implements Function {
    public final PaymentState target;
    public final int mode;

    public StateUpdater(PaymentState state, int mode) {
        this.mode = mode;
        this.target = state;
    }

    @Override
    public final Object apply(Object result) {
        switch (this.mode){
            case 0:
                // Mode 0 stores the merchant gateways and copies their merchant as the
                // destination; resolve applies it after findWallet.
                MerchantGateways parsed = (MerchantGateways) result;
                PaymentState state = this.target;
                state.merchantInfo = parsed;
                state.destination = parsed.merchant;
                return state;
            default:
                // Any other mode leaves the state unchanged, which lets mapCards map a
                // transformer's result back to the payment.
                Boolean isOwner = (Boolean) result;
                return target;
        }
    }
}
