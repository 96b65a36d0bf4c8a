package app.helpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Reads collections that may be missing. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** The items as a list: the list itself, a copy of another collection, empty for null. */
    public static List asList(Collection items) {
        if (items == null) {
            return Collections.emptyList();
        }
        return items instanceof List ? (List) items : new ArrayList(items);
    }
}
