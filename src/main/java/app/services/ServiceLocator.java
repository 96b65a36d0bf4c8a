package app.services;

import android.content.Context;

import app.session.SessionInfo;

import formats.DateFormats;

import numberformat.FormatSettings;
import numberformat.LocaleNumberFormatter;
import numberformat.NumberFormatter;

import java.util.Locale;

/**
 * What the screens' view presenters reach: the session's shared texts and the user's number and
 * date formats, all read in the app's context.
 */
public final class ServiceLocator {
    private final SessionInfo session;
    private final NumberFormatter numberFormatter;
    private final Context context;
    private DateFormats dateFormats;

    public ServiceLocator(Context context) {
        this.context = context;
        this.session = new SessionInfo(context);
        this.numberFormatter = new LocaleNumberFormatter(new FormatSettings(Locale.getDefault()));
    }

    /** The app's context the services read from. */
    public Context context() {
        return context;
    }

    public SessionInfo session() {
        return session;
    }

    /** The texts of the screens' forms (the string resources by name). */
    public resources.ServiceBundle bundle() {
        return new resources.ServiceBundle(context);
    }

    /** The texts that the trip screens share. */
    public config.ConfigsHolder texts() {
        return new config.ConfigsHolder(context);
    }

    /** Amounts of money in the user's locale. */
    public numberformat.MoneyFormat moneyFormat() {
        return new numberformat.MoneyFormat(Locale.getDefault());
    }

    public NumberFormatter numberFormatter() {
        return numberFormatter;
    }

    /** The user's date formats, read at the first request. */
    public DateFormats dateFormats() {
        if (dateFormats == null) {
            dateFormats = new DateFormats(context);
        }
        return dateFormats;
    }
}
