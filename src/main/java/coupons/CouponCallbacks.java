package coupons;

import base.BaseScreenBinding;

import io.reactivex.rxjava3.functions.Function;

/** Works on the coupon code typed on a binding's screen; kind 6 removes its spaces (not tabs). */
public final class CouponCallbacks implements Function<Object, Object> {
    public final BaseScreenBinding binding;
    public final int kind;

    public CouponCallbacks(BaseScreenBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object apply(Object text) {
        switch (kind) {
            case 6:
                return text.toString().replace(" ", "");
            default:
                throw new IllegalStateException("CouponCallbacks kind " + kind);
        }
    }
}
