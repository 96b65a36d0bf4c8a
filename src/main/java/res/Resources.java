package res;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

import format.PriceFormatter;

import java.text.DateFormat;
import java.util.Locale;

/**
 * The texts and formats that a screen's view presenter shows, read from the app's resources in
 * the context of the screen's host.
 */
public final class Resources {
    private final Strings strings;
    private final Formats formats;
    private final Texts texts;
    /** The user's language. */
    public final Language language;

    private final Context context;

    public Resources(Context context) {
        this.context = context;
        this.strings = new Strings(context);
        this.formats = new Formats(context);
        this.texts = new Texts(context);
        this.language = new Language(Locale.getDefault());
    }

    public Strings strings() {
        return strings;
    }

    public Formats formats() {
        return formats;
    }

    /** The labels of the screens' buttons. */
    public Texts texts() {
        return texts;
    }

    /** How amounts with their currency are written. */
    public PriceFormatter priceFormatter() {
        return new PriceFormatter(Locale.getDefault());
    }

    /** The user's language (its ISO 639 code). */
    public static final class Language {
        private final Locale locale;

        public Language(Locale locale) {
            this.locale = locale;
        }

        public String code() {
            return locale.getLanguage();
        }
    }

    /** The labels of the screens' buttons, and the texts of the profile list (its sections' rows). */
    public static final class Texts implements strings.ProfileStrings {
        private final Context context;

        Texts(Context context) {
            this.context = context;
        }

        public String closeLabel() {
            return context.getString(R.string.app_resources_close);
        }

        public String backLabel() {
            return context.getString(R.string.app_resources_back);
        }

        public String dismissLabel() {
            return context.getString(R.string.app_resources_dismiss);
        }

        public String confirmLabel() {
            return context.getString(R.string.app_resources_confirm);
        }

        @Override
        public String personalInformation() {
            return text("app_resources_personal_information");
        }

        @Override
        public String myDocuments() {
            return text("app_resources_my_documents");
        }

        /** The string of the name, empty when the app has none. */
        private String text(String name) {
            int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
            return id == 0 ? "" : context.getString(id);
        }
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

        /** The form screens' texts, by the names of their string resources. */
        private resources.ServiceBundle forms() {
            return new resources.ServiceBundle(context);
        }

        /** The error under a national number that is not valid. */
        public String nationalNumberError() {
            return forms().nationalNumberError();
        }

        /** The error under an e-mail address that is not valid. */
        public String emailError() {
            return forms().emailError();
        }

        /** The error under a field that must be filled in. */
        public String requiredError() {
            return forms().requiredError();
        }

        /** The label of a dialog's OK button. */
        public String okLabel() {
            return forms().okLabel();
        }

        /** The message of the progress dialog while a request runs. */
        public String processingMessage() {
            return forms().processingMessage();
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

        /** The hint of the chat's input while it is empty. */
        public String inputHint() {
            return context.getString(R.string.chat_input_hint);
        }

        /** The label of the chat's send button. */
        public String sendButtonText() {
            return context.getString(R.string.bind_send);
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

        /** The label of a screen's action while it counts down to being usable again (the time left). */
        public String formatDelay(String timeLeft) {
            return context.getString(R.string.identity_code_resend_countdown, timeLeft);
        }
    }

    /** The screens' formats. */
    public static final class Formats {
        /** Times of day (a message's time), in the user's 12/24-hour setting. */
        public final DateFormat dateTimeFormat;
        /** A time left (milliseconds) as minutes and seconds. */
        public final DateFormat delayFormat;

        Formats(Context context) {
            this.dateTimeFormat = android.text.format.DateFormat.getTimeFormat(context);
            this.delayFormat = new java.text.SimpleDateFormat("mm:ss", java.util.Locale.getDefault());
            this.delayFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        }

        /** A whole amount as the user's language writes it. */
        public String format(long amount) {
            return new PriceFormatter(Locale.getDefault()).format(amount);
        }
    }
}
