package app.wrappers;

import app.order.PaymentMethodHolder;

import model.PaymentMethod;

/**
 * A payment method that an order may take, compared by its method alone, so that the same method
 * offered by several services counts once. The default one is the card.
 */
public final class PaymentMethodWrapper {
    public final PaymentMethodHolder holder;

    public PaymentMethodWrapper() {
        this(new PaymentMethodHolder(PaymentMethod.CREDIT_CARD));
    }

    public PaymentMethodWrapper(PaymentMethodHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PaymentMethodWrapper && ((PaymentMethodWrapper) o).holder.method == holder.method;
    }

    @Override
    public int hashCode() {
        return holder.method == null ? 0 : holder.method.hashCode();
    }
}
