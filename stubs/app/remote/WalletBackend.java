package app.remote;

import app.api.CouponRequest;
import app.api.CouponResponse;
import app.api.ResponseCode;
import app.api.WalletRequest;
import app.order.WalletOperationResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Stand-in for the backend's wallet service (a host that can't be had here): no wallet can be
 * opened and no coupon is known to it, so it declines every request: a wallet creation fails and
 * a coupon is not found.
 */
public final class WalletBackend implements WalletStub {

    @Override
    public Single<WalletOperationResponse> createWallet(WalletRequest request) {
        WalletOperationResponse response = new WalletOperationResponse();
        response.success = Boolean.FALSE;
        return Single.just(response);
    }

    @Override
    public Single<CouponResponse> validateCoupon(CouponRequest request) {
        return Single.just(new CouponResponse(ResponseCode.NOT_FOUND.name(), null));
    }
}
