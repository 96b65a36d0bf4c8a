package app.coupon;

import app.bindings.CouponViewBinding;
import app.strings.CouponStrings;
import app.ui.UiContext;

import resources.IconNames;

import java.util.function.Supplier;

/**
 * A wallet screen built from a scope's app-wide part, by kind: 12 the coupon activation screen
 * (its views, icons and texts).
 */
public final class CouponScreenFeature {
    public final UiContext context;
    public final int kind;
    public final CouponViewBinding binding;
    public final IconNames icons = new IconNames();
    /** The screen's texts in the current language. */
    public final Supplier<CouponStrings> labels;

    public CouponScreenFeature(UiContext context, int kind) {
        if (kind != 12) {
            throw new IllegalStateException("CouponScreenFeature kind " + kind);
        }
        this.context = context;
        this.kind = kind;
        this.binding = new CouponViewBinding();
        this.labels = this::strings;
    }

    public CouponStrings strings() {
        return new CouponStrings(context.dependencies().context);
    }
}
