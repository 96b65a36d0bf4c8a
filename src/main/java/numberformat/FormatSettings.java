package numberformat;

import java.util.Locale;

/**
 * What number formats are built for: the locale whose digits and separators they use.
 */
public final class FormatSettings {
    public final Locale locale;

    public FormatSettings(Locale locale) {
        this.locale = locale;
    }
}
