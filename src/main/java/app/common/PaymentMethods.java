package app.common;

import app.order.PaymentMethodHolder;

import java.util.Objects;

/** Helpers for the payment methods that an order may carry. */
public final class PaymentMethods {

    private PaymentMethods() {
    }

    /**
     * Whether the two holders stand for the same way to pay: the same method under the same name
     * (two cards differ by name). Two missing holders count as the same.
     */
    public static boolean isSameMethod(PaymentMethodHolder a, PaymentMethodHolder b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.method == b.method && Objects.equals(a.name, b.name);
    }
}
