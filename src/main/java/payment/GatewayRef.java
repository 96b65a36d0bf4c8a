/*
 * Describes one payment gateway of a merchant by its provider, payment type and currency;
 * MerchantGateways groups these by currency and payment type.
 */
package payment;

import billing.Currency;
import billing.PaymentType;

import model.CardRef;

public final class GatewayRef {

    public final CardRef provider;
    public final PaymentType paymentType;
    public final Currency currency;

    // label and key are accepted but not stored
    public
    GatewayRef
    (
        CardRef provider,
        PaymentType paymentType,
        Currency currency,
        String label,
        String key
    )
    {
        this.provider = provider;
        this.paymentType = paymentType;
        this.currency = currency;
    }
}
