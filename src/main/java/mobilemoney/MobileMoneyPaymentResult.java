package mobilemoney;

import payments.PaymentResult;

/** The answer to a mobile-money (MTN, M-Pesa) payment request: the reference the user pays with. */
public class MobileMoneyPaymentResult extends PaymentResult {
    public String reference;
}
