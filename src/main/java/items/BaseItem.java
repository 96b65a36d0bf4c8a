package items;

import paymentmethod.PaymentMethodEntry;

/**
 * An item of the payment method list that is not a payment method itself (a promo banner), built
 * on the data the list shows for it.
 */
public class BaseItem extends PaymentMethodEntry {
    public BaseItem(Object data) {
        super(data);
    }
}
