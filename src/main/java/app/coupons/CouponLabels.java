package app.coupons;

import android.content.Context;

/** The texts of a referral (coupon) code's answer: the message for a code the server refused. */
public final class CouponLabels {
    private final Context context;

    public CouponLabels(Context context) {
        this.context = context;
    }

    private String resource(String name) {
        return delegates.Delegate.stringNamed(context, name);
    }

    /** The message for the refusal code (the string resource "referral_error_" and the code); the code itself when there is none. */
    public String messageFor(String code) {
        String text = code == null ? null : resource("referral_error_" + code.toLowerCase(java.util.Locale.ROOT));
        return text != null ? text : code;
    }

    /** The title of the notice that a referral code was applied. */
    public String appliedTitle() {
        return resource("referral_applied_title");
    }

    /** The message of the notice that a referral code was applied. */
    public String appliedMessage() {
        return resource("referral_applied_message");
    }
}
