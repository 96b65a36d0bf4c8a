package app.functions;

import app.api.ResponseStatus;
import app.order.WalletOperationResponse;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Steps of the wallet flows, by kind: 13 gives the id of a created wallet (nothing when the
 * creation failed), 14 passes a coupon validation's status on.
 */
public final class CommonFunctions implements Function {
    public final int kind;

    public CommonFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 13: {
                WalletOperationResponse response = (WalletOperationResponse) value;
                return Boolean.TRUE.equals(response.success) && response.walletId != null
                        ? Maybe.just(response.walletId) : Maybe.empty();
            }
            case 14:
                return Maybe.just((ResponseStatus) value);
            default:
                throw new IllegalStateException("CommonFunctions kind " + kind);
        }
    }
}
