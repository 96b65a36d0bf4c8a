package formatters;

import app.core2.TagLogger;

/** Names of the days of the week for the fare screens; its log notes names it doesn't know. */
public final class DayFormatter {
    public static final TagLogger log = TagLogger.forClass(DayFormatter.class);

    private DayFormatter() {
    }
}
