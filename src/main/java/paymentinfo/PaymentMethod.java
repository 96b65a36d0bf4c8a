package paymentinfo;

import billing.PaymentOption;

import domain.Payable;

/**
 * The payment that a service class's quote asks for: its base price, the rate and the fee, and
 * whether the class shows the pre-order notice.
 */
public final class PaymentMethod extends PaymentOption {
    public final Payable base;
    public final Payable rate;
    public final Payable fee;
    public final boolean showPreorder;

    public PaymentMethod(Payable base, Payable rate, Payable fee, boolean showPreorder) {
        this.base = base;
        this.rate = rate;
        this.fee = fee;
        this.showPreorder = showPreorder;
    }
}
