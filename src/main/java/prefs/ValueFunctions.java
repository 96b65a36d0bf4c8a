package prefs;

import app.order.WalletOperationResponse;
import app.util.FeedGroup;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import payments.PaymentResult;

/**
 * Reads the answers of the wallet top-up's steps, by kind: 21 the wallet that a setup made (empty
 * when the setup failed), 22 and 23 a new Pix or Fawry payment (its answer as a PaymentResult),
 * 24 the answer that the activity reported for a payment (the pair of payment id and answer).
 */
public final class ValueFunctions implements Function {
    public final int kind;

    public ValueFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21: {
                WalletOperationResponse response = (WalletOperationResponse) value;
                return Boolean.TRUE.equals(response.success) && response.walletId != null
                        ? Maybe.just(response.walletId) : Maybe.empty();
            }
            case 22:
            case 23:
                return (PaymentResult) value;
            case 24:
                return ((FeedGroup) value).second;
            default:
                throw new IllegalStateException("ValueFunctions kind " + kind);
        }
    }
}
