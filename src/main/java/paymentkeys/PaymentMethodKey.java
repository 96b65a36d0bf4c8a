package paymentkeys;

import app.order.PaymentMethodHolder;

import java.util.Objects;

/** A payment method as a key: methods of the same type and name are the same key, whichever tariff offers them. */
public final class PaymentMethodKey {
    public final PaymentMethodHolder holder;

    public PaymentMethodKey(PaymentMethodHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaymentMethodKey)) {
            return false;
        }
        PaymentMethodHolder that = ((PaymentMethodKey) other).holder;
        return holder.type == that.type && Objects.equals(holder.name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(holder.type, holder.name);
    }
}
