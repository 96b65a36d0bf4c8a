package cardtext;

import app.core2.TagLogger;

/**
 * Formats the text of the add-card form's fields; its logger is shared by the card text
 * converters.
 */
public final class CardTextFormatter {
    public static final TagLogger logger = TagLogger.forClass(CardTextFormatter.class);

    private CardTextFormatter() {
    }
}
