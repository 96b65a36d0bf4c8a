package app.model;

import domain.Payable;

import java.util.ArrayList;

import model.PaymentMethod;

/**
 * One payment of a trip: where it stands, how it was made (and, for a card, the card's number as
 * the provider gives it), the amount, and the errors the provider reported (null when none).
 */
public final class Payment {
    public final PaymentStatus status;
    public final PaymentMethod type;
    public final String cardNumber;
    public final Payable amount;
    public final ArrayList<PaymentError> errors;

    public Payment(PaymentStatus status, PaymentMethod type, String cardNumber, Payable amount,
            ArrayList<PaymentError> errors) {
        this.status = status;
        this.type = type;
        this.cardNumber = cardNumber;
        this.amount = amount;
        this.errors = errors;
    }
}
