package app.responses;

import app.api.CouponResponse;
import app.api.ResponseCode;
import app.api.ResponseStatus;

import io.reactivex.rxjava3.functions.Function;

/** Maps the server's answers to the app's statuses, by kind: 8 a coupon validation. */
public final class ResponseMapper implements Function {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 8: {
                CouponResponse response = (CouponResponse) value;
                return new ResponseStatus(ResponseCode.of(response.status), response.amount);
            }
            default:
                throw new IllegalStateException("ResponseMapper kind " + kind);
        }
    }
}
