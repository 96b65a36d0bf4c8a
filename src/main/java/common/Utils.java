package common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.function.Function;

/** Small helpers for lists and texts. */
public final class Utils {
    private Utils() {
    }

    /** A new list with the mapper applied to each item, in order. */
    public static ArrayList map(Collection items, Function mapper) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    public static boolean isNotEmpty(Collection items) {
        return items != null && !items.isEmpty();
    }

    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** True when the collection is null or has no items. */
    public static boolean isEmpty(Collection items) {
        return items == null || items.isEmpty();
    }

    /** The mapper's results for the items as a set, in first-seen order, without repeats. */
    public static LinkedHashSet collect(Collection items, Function mapper) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }
}
