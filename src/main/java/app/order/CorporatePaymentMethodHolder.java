package app.order;

import model.CardRef;

/**
 * A company-account payment method: the holder's method and name with the corporate account and
 * merchant it is charged through.
 */
public final class CorporatePaymentMethodHolder extends PaymentMethodHolder {

    public CardRef accountId;
    public CardRef merchantId;

    public CorporatePaymentMethodHolder(PaymentMethodHolder holder) {
        super(holder.method);
        this.name = holder.name;
    }
}
