package discounts;

import model.Discount;

/** The discount that the order screen shows for a service class. */
public final class DiscountHolder {
    public final Discount discount;

    public DiscountHolder(Discount discount) {
        this.discount = discount;
    }
}
