package fawry;

import payments.PaymentResult;

/** The answer to a Fawry payment request: the reference number the user pays with. */
public class FawryPaymentResult extends PaymentResult {
    public String reference;
}
