package rating;

import payment.Money;
import payment.PaymentType;

import java.util.Optional;

/**
 * How a finished trip was paid: the state (an int enum value: 1 paid, 2 free, 3 not paid), the way
 * it was paid when known, the amount and when it was paid (milliseconds, may be null).
 */
public final class PaymentSummary {
    public final int state;
    public final Optional<PaymentType> paymentType;
    public final Money amount;
    public final Long paidAt;

    public PaymentSummary(int state, Optional<PaymentType> paymentType, Money amount, Long paidAt) {
        this.state = state;
        this.paymentType = paymentType;
        this.amount = amount;
        this.paidAt = paidAt;
    }
}
