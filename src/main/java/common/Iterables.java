package common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Helpers over iterables.
 */
public final class Iterables {

    private Iterables() {
    }

    /** The items, each turned into text by the function, joined by the separator. */
    public static <T> String join(Iterable<T> items, String separator, Function<? super T, ?> toText) {
        StringBuilder builder = new StringBuilder();
        for (T item : items) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(toText.apply(item));
        }
        return builder.toString();
    }

    /** The items in the order the iterable gives them, as a new list. */
    public static <T> List<T> toList(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
