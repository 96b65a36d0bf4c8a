package format;

import java.text.NumberFormat;
import java.util.Locale;

/** Writes counts (a tariff's seats) as whole numbers in the user's locale. */
public final class MeasureFormat {
    private final Locale locale;

    public MeasureFormat(Locale locale) {
        this.locale = locale;
    }

    /** The count as the user reads it. */
    public String convert(long count) {
        return NumberFormat.getIntegerInstance(locale).format(count);
    }
}
