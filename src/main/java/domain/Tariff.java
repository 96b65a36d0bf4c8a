package domain;

import java.util.List;

/**
 * A tariff of a service class: its code, the option chosen when the passenger picks none, the
 * payment methods it takes (each an app.order.PaymentMethodHolder: the taxi tariff's
 * paymentMethods) and the wallet it can be paid from.
 */
public class Tariff extends BaseTariff {
    public String code;
    public Object defaultOption;
    public long walletId;
}
