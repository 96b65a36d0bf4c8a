package billing;

import app.fare.TopUpType;

/**
 * How a payment of the wallet is made (a payment state's status): one of the top-up ways, a
 * payment.TopUpMethod; values are compared by identity. Paid by card is {@code BY_CARD} (the
 * wallet repository checks saved cards against the limit for it).
 */
public interface PaymentStatus extends TopUpType {
}
