package couponscreen;

import base.BaseScreenBinding;

import java.util.function.Function;

/**
 * Makes the payload of a typed coupon code; kind 0: the code in upper case (default locale), as
 * codes are issued, also shown so in the code input.
 */
public final class CouponTextMapper implements Function<Object, Object> {
    public final BaseScreenBinding binding;
    public final int kind;

    public CouponTextMapper(BaseScreenBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object apply(Object text) {
        switch (kind) {
            case 0:
                String code = text.toString().toUpperCase();
                ((CodeBinding) binding.model).codeInput.update(code);
                return code;
            default:
                throw new IllegalStateException("CouponTextMapper kind " + kind);
        }
    }
}
