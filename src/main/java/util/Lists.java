package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

/**
 * Copies and maps of lists that may be null.
 */
public final class Lists {
    private Lists() {
    }

    /** A new list of the mapper's results for the items, in order; empty for a null collection. */
    public static List mapAll(Collection items, Function mapper) {
        List result = new ArrayList(items == null ? 0 : items.size());
        if (items != null) {
            for (Object item : items) {
                result.add(mapper.apply(item));
            }
        }
        return result;
    }

    /** A new list with the items, so the copy can be walked while the original changes; empty for null. */
    public static List copy(Collection items) {
        return items == null ? new ArrayList() : new ArrayList(items);
    }
}
