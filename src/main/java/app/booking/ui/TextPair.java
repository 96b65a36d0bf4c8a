package app.booking.ui;

import places.Place;

/**
 * A place as the title, with plain subtitle and description strings; none are checked for null.
 */
final public class TextPair {
    public final Place title;
    public final String subtitle;
    public final String description;

    public TextPair(final Place title,
                    final String subtitle,
                    final String description) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }
}
