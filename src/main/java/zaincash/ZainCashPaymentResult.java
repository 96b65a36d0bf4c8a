package zaincash;

import payments.PaymentResult;

/** The answer to a ZainCash payment request: the address of the page where the user confirms it. */
public class ZainCashPaymentResult extends PaymentResult {
    public String url;
}
