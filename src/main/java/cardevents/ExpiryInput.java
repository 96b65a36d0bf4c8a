package cardevents;

import expiry.ExpiryDate;

/**
 * The expiry text as typed on the add-card form, with the date parsed from it, or null when the
 * text does not parse.
 */
public final class ExpiryInput {
    public final String text;
    public final ExpiryDate expiryDate;

    public ExpiryInput(String text, ExpiryDate expiryDate) {
        this.text = text;
        this.expiryDate = expiryDate;
    }
}
