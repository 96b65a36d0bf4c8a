/*
 * Immutable holder of a PaymentMethod, kept in a field named tariff, plus name and payment
 * strings, none null-checked.
 */
package app.booking.ui;

import model.PaymentMethod;

public final class PaymentInfo {
    public final PaymentMethod tariff;
    public final String name;
    public final String payment;

    public PaymentInfo(final PaymentMethod tariff, final String name, final String payment) {
        this.tariff = tariff;
        this.name = name;
        this.payment = payment;
    }
}
