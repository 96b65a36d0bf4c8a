package app.functions;

import app.api.ResponseStatus;
import app.order.WalletOperationResponse;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Steps of the wallet flows, by kind: 13 gives the id of a created wallet (nothing when the
 * creation failed), 14 passes a coupon validation's status on when it succeeded (a refused coupon
 * ends the flow there: its page stays, with the error); on the main menu 12 tells whether
 * any order is active (of the active orders' list), and 11 (of two flags: the passenger has a
 * wallet, has a payment method) whether the wallet's onboarding applies: either is true.
 */
public final class CommonFunctions implements Function, io.reactivex.rxjava3.functions.BiFunction {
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
            case 14: {
                ResponseStatus status = (ResponseStatus) value;
                return status.code == app.api.ResponseCode.SUCCEEDED ? Maybe.just(status) : Maybe.empty();
            }
            case 12:
                return !((java.util.Collection) value).isEmpty();
            default:
                throw new IllegalStateException("CommonFunctions kind " + kind);
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        if (kind != 11) {
            throw new IllegalStateException("CommonFunctions kind " + kind);
        }
        return Boolean.TRUE.equals(first) || Boolean.TRUE.equals(second);
    }
}
