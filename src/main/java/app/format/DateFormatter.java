package app.format;

import java.text.DateFormat;
import java.util.Date;

/** Formats dates in the user's language (a medium date). */
public final class DateFormatter {
    private final DateFormat format;

    public DateFormatter(DateFormat format) {
        this.format = format;
    }

    public String format(Date date) {
        return date == null ? null : format.format(date);
    }
}
