package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;

/** Collection helpers of the screen delegates. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The items of the collection, each mapped by the function, in the collection's order. */
    public static ArrayList mapAll(Collection items, Function mapper) {
        return common.Utils.map(items, mapper);
    }
}
