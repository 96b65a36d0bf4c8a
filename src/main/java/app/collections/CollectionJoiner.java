package app.collections;

import java.util.Collection;
import java.util.function.Function;

/** Joins the items of a collection into one text. */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    /**
     * Each item turned to text by toText, in the collection's order, with separator between two
     * items (nothing between them when separator is null).
     */
    public static String join(Collection items, String separator, Function toText) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first && separator != null) {
                builder.append(separator);
            }
            first = false;
            builder.append(toText.apply(item));
        }
        return builder.toString();
    }
}
