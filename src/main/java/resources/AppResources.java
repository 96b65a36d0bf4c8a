package resources;

import android.content.Context;

import com.lanviren.taxi.passenger.R;

import format.PriceFormatter;

import java.util.Locale;

/**
 * The texts and formats that the wallets and about screens are written with, in the user's
 * language.
 */
public final class AppResources {
    private final Context context;
    /** The user's language. */
    public final Language language;

    public AppResources(Context context) {
        this.context = context;
        this.language = new Language(Locale.getDefault());
    }

    public Texts texts() {
        return new Texts(context);
    }

    /** How whole amounts are written. */
    public PriceFormatter formats() {
        return new PriceFormatter(Locale.getDefault());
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

    /** The labels of the screens' buttons. */
    public static final class Texts {
        private final Context context;

        public Texts(Context context) {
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
    }
}
