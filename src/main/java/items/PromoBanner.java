package items;

/** A promo banner shown among the payment methods; its data is a paymentmethod.PaymentMethodInfo. */
public final class PromoBanner extends BaseItem {
    public PromoBanner(Object data) {
        super(data);
    }
}
