package formatting;

import java.text.DateFormat;
import java.util.Locale;

/** The formats of the user's locale: time holds the short time of day (takes epoch milliseconds). */
public final class Formats {
    public final DateFormat time;

    public Formats(Locale locale) {
        this.time = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
    }
}
