package app.remote;

import app.api.CouponRequest;
import app.api.CouponResponse;
import app.api.WalletRequest;
import app.order.WalletOperationResponse;

import io.reactivex.rxjava3.core.Single;

/** The wallet calls of the backend. */
public interface WalletStub {
    /** Creates a wallet for the request's account. */
    Single<WalletOperationResponse> createWallet(WalletRequest request);

    /** Validates the coupon code and applies it to the wallet. */
    Single<CouponResponse> validateCoupon(CouponRequest request);
}
