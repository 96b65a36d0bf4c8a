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
}
