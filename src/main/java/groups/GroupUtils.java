package groups;

import java.util.Collections;
import java.util.List;

/** Reads the grouped lists of the order screen (service classes as feed groups, extras ...). */
public final class GroupUtils {
    private GroupUtils() {
    }

    /** True for null and for an empty list. */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** True when the list has at least one item. */
    public static boolean hasItems(List<?> list) {
        return !isEmpty(list);
    }

    /** The groups of the list (each a feed.FeedGroup); an empty list for null. */
    public static List<?> toGroups(List<?> groups) {
        return groups == null ? Collections.emptyList() : groups;
    }
}
