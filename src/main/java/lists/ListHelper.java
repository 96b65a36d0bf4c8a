package lists;

import app.order2.OrderValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Reads lists kept in the order's values. */
public final class ListHelper {
    private ListHelper() {
    }

    /** The list the value holds now; null while it holds none. */
    public static List<?> toList(OrderValue<? extends List<?>> value) {
        return value.get();
    }

    /** The options on offer that the order has picked (its extras), in the order they are offered. */
    public static List select(app.order2.OrderStream order, List available) {
        List picked = order.extras.get();
        List selected = new ArrayList();
        if (picked != null && available != null) {
            for (Object option : available) {
                if (picked.contains(option)) {
                    selected.add(option);
                }
            }
        }
        return selected;
    }

    /** The items as text, one after another ("[]" for none). */
    public static String describe(Collection items) {
        return items == null ? "[]" : items.toString();
    }
}
