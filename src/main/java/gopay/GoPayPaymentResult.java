package gopay;

import payments.PaymentResult;

/** The answer to a GoPay payment request: the address of the page where the user approves it (null for none). */
public class GoPayPaymentResult extends PaymentResult {
    public String url;
}
