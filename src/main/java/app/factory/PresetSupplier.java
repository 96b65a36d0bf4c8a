/*
 * Picks between a top-up screen and a coupon activation screen for one stored payment state. A new
 * presenter is built on each get call, and every branch slides it to the bottom.
 */
package app.factory;

import app.transition.TransitionAnim;
import payment.PaymentState;
import app.payment.CouponActivationPresenter;
import wallet.TopUpPresenter2;

import java.util.function.Supplier;

/** Creates the top-up or coupon screen for a payment state. */
public final class PresetSupplier implements Supplier {
    public final int kind;
    public final ComponentHolder owner;
    public final PaymentState settings;
    public PresetSupplier(ComponentHolder owner, PaymentState s, int kind) {
        this.kind = kind; this.owner = owner; this.settings = s;
    }

    @Override
    public final Object get() {
        switch (kind) {
        // Even kinds 0, 2 and 4 give the top-up screen with the presenter context. Kinds 1, 3 and
        // every unlisted value give the coupon screen with the screen context, so 6, though even,
        // gets the coupon screen.
        case 4:
            TopUpPresenter2 t4 = new TopUpPresenter2(owner.presenterContext(), settings);
            t4.transition = TransitionAnim.TO_BOTTOM;
            return t4;
        case 3:
            CouponActivationPresenter c3 = new CouponActivationPresenter(owner.screenContext(), settings);
            c3.transition = TransitionAnim.TO_BOTTOM;
            return c3;
        case 2:
            TopUpPresenter2 t2 = new TopUpPresenter2(owner.presenterContext(), settings);
            t2.transition = TransitionAnim.TO_BOTTOM;
            return t2;
        case 1:
            CouponActivationPresenter c1 = new CouponActivationPresenter(owner.screenContext(), settings);
            c1.transition = TransitionAnim.TO_BOTTOM;
            return c1;
        case 0:
            TopUpPresenter2 t0 = new TopUpPresenter2(owner.presenterContext(), settings);
            t0.transition = TransitionAnim.TO_BOTTOM;
            return t0;
        default:
            CouponActivationPresenter c = new CouponActivationPresenter(owner.screenContext(), settings);
            c.transition = TransitionAnim.TO_BOTTOM;
            return c;
        }
    }


}
