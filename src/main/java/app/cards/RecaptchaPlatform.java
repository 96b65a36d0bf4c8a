package app.cards;

import formatters.CardFormatter;

/**
 * The payment services that the post-trip payment screen reads: the source of the trips' events
 * (an app.services.EventSource, read as {@link #services}) and the masking of the card numbers it
 * shows.
 */
public final class RecaptchaPlatform {
    public final Object services;
    private final CardFormatter formatter = new CardFormatter();

    public RecaptchaPlatform(Object services) {
        this.services = services;
    }

    /** The card number masked but for its last four digits; null for no card. */
    public String maskCard(String cardNumber) {
        return formatter.format(cardNumber);
    }
}
