package commands;

import payment.Money;

/**
 * The state of a trip's payment (an int enum value: 1 paid, 2 in progress, 3 failed), a message
 * from the payment provider and the amount due; message and amount may be null.
 */
public final class PaymentStatus {
    public final int state;
    public final String message;
    public final Money amount;

    public PaymentStatus(int state, String message, Money amount) {
        this.state = state;
        this.message = message;
        this.amount = amount;
    }
}
