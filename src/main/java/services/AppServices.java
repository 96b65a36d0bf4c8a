package services;

import android.content.res.Resources;

import formatting.Formats;
import strings.CommonStrings;

import java.text.NumberFormat;
import java.util.Locale;

/** The texts and formats of the user's locale that view bindings use. */
public final class AppServices {
    private final CommonStrings strings;
    private final Locale locale;

    public AppServices(Resources resources) {
        this.strings = new CommonStrings(resources);
        this.locale = resources.getConfiguration().getLocales().get(0);
    }

    public CommonStrings strings() {
        return strings;
    }

    public NumberFormat numbers() {
        return NumberFormat.getIntegerInstance(locale);
    }

    public Formats formats() {
        return new Formats(locale);
    }
}
