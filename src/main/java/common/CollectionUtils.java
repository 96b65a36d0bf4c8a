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

    /** The list itself, or an empty list for null. */
    public static <T> List<T> orEmpty(List<T> items) {
        return items != null ? items : new ArrayList<>();
    }

    /** Whether the collection is null or holds nothing. */
    public static boolean isEmpty(java.util.Collection<?> items) {
        return items == null || items.isEmpty();
    }

    /** The first item, or null for a null or empty list. */
    public static <T> T first(List<T> items) {
        return isEmpty(items) ? null : items.get(0);
    }
}
