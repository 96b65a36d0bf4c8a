package res;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

import java.text.DateFormat;

/**
 * The texts and formats that a screen's view presenter shows, read from the app's resources in
 * the context of the screen's host.
 */
public final class Resources {
    private final Strings strings;
    private final Formats formats;

    private final Context context;

    public Resources(Context context) {
        this.context = context;
        this.strings = new Strings(context);
        this.formats = new Formats(context);
    }

    public Strings strings() {
        return strings;
    }

    public Formats formats() {
        return formats;
    }

    /** The texts of referral (coupon) codes' answers in the host's language; the locale is that of the host when null. */
    public app.coupons.CouponLabels couponLabels(java.util.Locale locale) {
        return new app.coupons.CouponLabels(context);
    }

    /** Formats numbers in the user's locale. */
    public numberformat.NumberFormatter numberFormatter() {
        return new numberformat.LocaleNumberFormatter(new numberformat.FormatSettings(java.util.Locale.getDefault()));
    }

    /** Formats dates in the user's language. */
    public app.format.DateFormatter dateFormatter() {
        return new app.format.DateFormatter(android.text.format.DateFormat.getMediumDateFormat(context));
    }

    /** The screens' texts. */
    public static final class Strings {
        private final Context context;

        Strings(Context context) {
            this.context = context;
        }

        /** The chat's title when the chat is with the driver. */
        public String defaultErrorText() {
            return context.getString(R.string.chat_title_driver);
        }

        /** The chat's title when the chat is with someone other than the driver. */
        public String alternateErrorText() {
            return context.getString(R.string.chat_title_other);
        }

        /** The error shown under a chat message that can't be sent as typed. */
        public String messageValidationError() {
            return context.getString(R.string.chat_message_validation_error);
        }

        /** The hint under the chat input while the typed message can be sent. */
        public String emptyMessageHint() {
            return context.getString(R.string.chat_message_send_hint);
        }

        /** The label of a screen's action while it may be used (sending the sign-in code again). */
        public String enabledLabel() {
            return context.getString(R.string.identity_code_resend_enabled);
        }

        /** The title of a side screen's toolbar (the appearance screen's). */
        public String toolbarTitle() {
            return context.getString(R.string.theme_settings_title);
        }

        /** The label of a screen's action while it is disabled (the code is being sent). */
        public String disabledLabel() {
            return context.getString(R.string.identity_code_resend_disabled);
        }
    }

    /** The screens' formats. */
    public static final class Formats {
        /** Times of day (a message's time), in the user's 12/24-hour setting. */
        public final DateFormat dateTimeFormat;

        Formats(Context context) {
            this.dateTimeFormat = android.text.format.DateFormat.getTimeFormat(context);
        }
    }
}
