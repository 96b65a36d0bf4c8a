package app.strings;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

/**
 * The app's screen texts, read from its string resources in the current locale.
 */
public final class Strings {
    private final Context context;

    public Strings(Context context) {
        this.context = context;
    }

    public String couponsHeader() {
        return context.getString(R.string.strings_coupons_header);
    }

    public String couponsSubtitle() {
        return context.getString(R.string.strings_coupons_subtitle);
    }

    public String couponsAction() {
        return context.getString(R.string.strings_coupons_action);
    }

    public String closableMessage() {
        return context.getString(R.string.strings_closable_message);
    }

    public String tipsTitle() {
        return context.getString(R.string.strings_tips_title);
    }

    public String paymentTitle() {
        return context.getString(R.string.strings_payment_title);
    }

    public String sosHint() {
        return context.getString(R.string.strings_sos_hint);
    }

    public String sosDescription() {
        return context.getString(R.string.strings_sos_description);
    }

    public String payByCard() {
        return context.getString(R.string.strings_pay_by_card);
    }

    public String card() {
        return context.getString(R.string.strings_card);
    }

    public String cash() {
        return context.getString(R.string.strings_cash);
    }

    public String change() {
        return context.getString(R.string.strings_change);
    }

    public String total() {
        return context.getString(R.string.strings_total);
    }
}
