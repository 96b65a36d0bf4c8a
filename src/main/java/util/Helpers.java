package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;

/**
 * Collection helpers.
 */
public final class Helpers {

    private Helpers() {
    }

    /** Applies the mapper to each item, keeping the order, into a new list. */
    public static ArrayList mapList(Collection items, Function mapper) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }
}
