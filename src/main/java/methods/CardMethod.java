package methods;

import app.order.PaymentMethodHolder;

/** A card as a payment method of an order: restricted when it may not pay for it. */
public class CardMethod extends PaymentMethodHolder {
    public boolean restricted;
}
