package common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Helpers over collections.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The items as a new list, in their order; null gives an empty list. */
    public static <T> List<T> toList(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                list.add(item);
            }
        }
        return list;
    }

    /** The list itself, or an empty list for null. */
    public static <T> List<T> orEmpty(List<T> items) {
        return items != null ? items : new ArrayList<>();
    }

    /** Whether the collection is null or holds nothing. */
    public static boolean isEmpty(java.util.Collection<?> items) {
        return items == null || items.isEmpty();
    }

    /** The first item, or null for a null or empty list. */
    public static <T> T first(List<T> items) {
        return isEmpty(items) ? null : items.get(0);
    }

    /** Whether the collection has at least one item. */
    public static boolean isNotEmpty(Collection items) {
        return !isEmpty(items);
    }

    /** The lists one after the other, in a new list. */
    public static ArrayList concat(List first, List second, List third) {
        ArrayList all = new ArrayList<>(first);
        all.addAll(second);
        all.addAll(third);
        return all;
    }

    /** The items, each turned to text by toText, with separator between them. */
    public static String join(Collection items, String separator, Function toText) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(separator);
            }
            builder.append(toText.apply(item));
            first = false;
        }
        return builder.toString();
    }

    /** The text without the spaces around it, or null when nothing else is left. */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The items that the predicate accepts, in their order, as a new list. */
    public static <T> ArrayList<T> filter(Collection<? extends T> items, java.util.function.Predicate<? super T> predicate) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            if (predicate.test(item)) {
                list.add(item);
            }
        }
        return list;
    }

    /** The number of items when they form a Collection, else the given default (a size hint). */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection<?> c ? c.size() : defaultSize;
    }

    /**
     * Whether both lists have the same size and each pair of items at the same place is equal by
     * sameItem (a BiFunction giving a Boolean); two nulls are equal, one null is not.
     */
    public static boolean listsEqual(List first, List second, java.util.function.BiFunction sameItem) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            if (!Boolean.TRUE.equals(sameItem.apply(first.get(i), second.get(i)))) {
                return false;
            }
        }
        return true;
    }

    /** Whether items holds at least one of candidates; null holds nothing. */
    public static boolean containsAny(Collection items, Collection candidates) {
        if (items == null || candidates == null) {
            return false;
        }
        for (Object candidate : candidates) {
            if (items.contains(candidate)) {
                return true;
            }
        }
        return false;
    }

    /** Each item mapped by the function, in a new list in the same order. */
    public static ArrayList mapAll(Collection items, Function mapper) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    /** The text with its first character in upper case; null and "" stay as they are. */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /** Whether the collection is there and has at least one item. */
    public static boolean nonEmpty(Collection items) {
        return items != null && !items.isEmpty();
    }

    /** The list when it is there; else the one that the supplier makes (which the caller keeps). */
    public static List orCompute(List items, Supplier<List> compute) {
        return items != null ? items : compute.get();
    }

    /** Each item of the collection made into the mapper's value, in the collection's order. */
    public static ArrayList mapToList(Collection items, java.util.function.Function mapper) {
        ArrayList mapped = new ArrayList(items.size());
        for (Object item : items) {
            mapped.add(mapper.apply(item));
        }
        return mapped;
    }

    /** The list when it is there, else an empty one (the same as {@link #orEmpty}). */
    public static <T> List<T> nonNull(List<T> items) {
        return orEmpty(items);
    }

    /** The items that pass the test, in a new set in their order; null gives null. */
    public static java.util.Set transform(Collection items, java.util.function.Predicate keep) {
        if (items == null) {
            return null;
        }
        java.util.Set result = new java.util.LinkedHashSet();
        for (Object item : items) {
            if (keep.test(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
