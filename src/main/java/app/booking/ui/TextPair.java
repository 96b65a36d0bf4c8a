package app.booking.ui;

import model.Label;

/**
 * Label title with plain subtitle and description strings; none are checked for null.
 */
final public class TextPair {
    public final Label title;
    public final String subtitle;
    public final String description;

    public TextPair(final Label title,
                    final String subtitle,
                    final String description) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }
}
