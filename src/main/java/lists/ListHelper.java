package lists;

import app.order2.OrderValue;

import java.util.List;

/** Reads lists kept in the order's values. */
public final class ListHelper {
    private ListHelper() {
    }

    /** The list the value holds now; null while it holds none. */
    public static List<?> toList(OrderValue<? extends List<?>> value) {
        return value.get();
    }
}
