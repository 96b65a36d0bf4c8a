package grouping;

import app.order.PaymentMethodHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;

import model.PaymentMethod;

/** Groups of payment methods. */
public final class PaymentMethodGroups {
    private PaymentMethodGroups() {
    }

    /** The methods by their type, in the list's order within each type. */
    public static EnumMap<PaymentMethod, Collection<PaymentMethodHolder>> groupByType(List methods) {
        EnumMap<PaymentMethod, Collection<PaymentMethodHolder>> groups = new EnumMap<>(PaymentMethod.class);
        if (methods != null) {
            for (Object method : methods) {
                PaymentMethodHolder holder = (PaymentMethodHolder) method;
                groups.computeIfAbsent(holder.type, type -> new ArrayList<>()).add(holder);
            }
        }
        return groups;
    }

    /** Whether the two are the same method: the same type and the same name (an account's). */
    public static boolean sameMethod(PaymentMethodHolder a, PaymentMethodHolder b) {
        return a.type == b.type && Objects.equals(a.name, b.name);
    }
}
