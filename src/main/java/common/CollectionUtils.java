package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers over collections.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The items as a new list, in their order; null gives an empty list. */
    public static <T> List<T> toList(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                list.add(item);
            }
        }
        return list;
    }
}
