/*
 * Records the outcome of an order's payment: its order id, status, a code and an error message,
 * all set once by the constructor.
 */
package payment;

import billing.PaymentStatus;

public final class PaymentRequest {

    public final String orderId;
    public final PaymentStatus state;
    public final String code;
    public final String errorMessage;

    public
    PaymentRequest
    (
        String orderId,
        PaymentStatus state,
        String code,
        String errorMessage
    )
    {
        this.orderId = orderId;
        this.state = state;
        this.code = code;
        this.errorMessage = errorMessage;
    }
}
