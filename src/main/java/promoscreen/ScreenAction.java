package promoscreen;

import base.BaseScreenBinding;

import order.OrderKind;

import strings.AppStrings;

import java.util.function.Function;

/**
 * Binds the rows of a binding's list, by kind: 18 the promotions list (ItemsPresenter's items),
 * whose row of a promotion (an order.OrderKind) shows its name.
 */
public final class ScreenAction implements Function<Object, Object> {
    public final BaseScreenBinding binding;
    public final int kind;

    public ScreenAction(BaseScreenBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        if (kind != 18) {
            throw new IllegalStateException("ScreenAction kind " + kind);
        }
        AppStrings strings = binding.strings();
        return (OrderKind) item == OrderKind.COUPON ? strings.couponsItem() : strings.referralsItem();
    }
}
