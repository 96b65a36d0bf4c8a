package helpers;

import app.paymentmethods.PaymentMethodEntry;
import paymentmethod.PaymentMethodInfo;

/** Maps one item to another value; kind picks the mapping. */
public final class MappingFunction implements java.util.function.Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            default:
                // 20: a payment method's id
                return ((PaymentMethodInfo) ((PaymentMethodEntry) obj).data).id;
        }
    }
}
