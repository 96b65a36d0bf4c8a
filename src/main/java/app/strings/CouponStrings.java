package app.strings;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

/** The texts of the coupon activation screen, read from the app's resources. */
public final class CouponStrings {
    private final Context context;

    public CouponStrings(Context context) {
        this.context = context;
    }

    public String title() {
        return context.getString(R.string.coupon_activation_title);
    }

    public String codeHint() {
        return context.getString(R.string.coupon_activation_code_hint);
    }

    public String activateLabel() {
        return context.getString(R.string.coupon_activation_activate);
    }

    public String closeDescription() {
        return context.getString(R.string.bind_close);
    }
}
