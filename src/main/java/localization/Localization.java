package localization;

import android.content.Context;

import formats.DateFormats;

import texts.Texts;

import java.util.Locale;

/** The localized texts and formats of a screen, taken from its context. */
public final class Localization {
    public final Context context;

    public Localization(Context context) {
        this.context = context;
    }

    /** The texts of the screens (the same as {@link #texts}). */
    public Texts strings() {
        return texts();
    }

    public Texts texts() {
        return new Texts(context);
    }

    public MoneyFormatter moneyFormatter() {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return new MoneyFormatter(locale);
    }

    public DateFormats dateFormats() {
        return new DateFormats(context);
    }

    /** The texts of the screen (the same as {@link #texts}). */
    public Texts resolve() {
        return texts();
    }
}
