/*
 * Supplies a brand, typed as LabeledValue, together with a display name string.
 */
package app.payment.card;

public interface CardBrandProvider {
    LabeledValue getBrand();

    String getDisplayName();
}
