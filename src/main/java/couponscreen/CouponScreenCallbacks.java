package couponscreen;

import elements.ViewById;

import com.lanviren.taxi.passenger.R;

import java.util.function.Function;

/**
 * Finds the activate button (kind 0) of the coupon code screen.
 */
public final class CouponScreenCallbacks implements Function {
    public final int kind;

    public CouponScreenCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        switch (kind) {
            case 0:
                return ViewById.find(host, R.id.bind_coupon_activate);
            default:
                throw new IllegalStateException("CouponScreenCallbacks kind " + kind);
        }
    }
}
