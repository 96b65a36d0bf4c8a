package pix;

import payments.PaymentResult;

/** The answer to a Pix payment request: the Pix code the user pays with. */
public class PixPaymentResult extends PaymentResult {
    public String code;
}
