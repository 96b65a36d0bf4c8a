package utils;

import app.util.FeedGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

/**
 * Helpers for the lists the screens show.
 */
public final class Lists {
    private Lists() {
    }

    /** A new list of the mapper's results for the items, in order. */
    public static ArrayList map(Collection items, Function mapper) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    /** True when the list is null or has no items. */
    public static boolean isEmpty(Collection items) {
        return items == null || items.isEmpty();
    }

    /** The first item, or null for a null or empty list. */
    public static Object firstOrNull(List items) {
        return items == null || items.isEmpty() ? null : items.get(0);
    }

    /** The grouped sections of a screen's list (its header and items pairs), in order; other rows are left out. */
    public static List<FeedGroup> groups(List items) {
        List<FeedGroup> groups = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof FeedGroup) {
                groups.add((FeedGroup) item);
            }
        }
        return groups;
    }
}
