package feed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;

/** Builds the rows of a feed group from its items. */
public final class FeedItems {
    private FeedItems() {
    }

    /** The row of each item, in the items' order. */
    public static ArrayList mapAll(Collection<?> items, Function mapper) {
        ArrayList rows = new ArrayList(items.size());
        for (Object item : items) {
            rows.add(mapper.apply(item));
        }
        return rows;
    }
}
