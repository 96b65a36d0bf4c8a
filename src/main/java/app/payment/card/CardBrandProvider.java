/*
 * Supplies a brand, typed as LabeledValue, together with a display name string.
 */
package app.payment.card;

public interface CardBrandProvider {
    LabeledValue getBrand();

    String getDisplayName();

    /** The brand's name as the first digits of its card numbers show it, or null when not set. */
    String getBrandName();
}
