package utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Checks on lists and optionals that take the equality to use from the caller.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Whether the list is there and has at least one element. */
    public static boolean hasElements(List list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Whether both lists have the same length and equality holds for each pair of elements at the
     * same position.
     */
    public static boolean equalsBy(List a, List b, BiFunction equality) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!Boolean.TRUE.equals(equality.apply(a.get(i), b.get(i)))) {
                return false;
            }
        }
        return true;
    }

    /** Whether equality holds for the two optionals (it decides how empty ones compare). */
    public static boolean optionalEquals(Optional a, Optional b, BiFunction equality) {
        return Boolean.TRUE.equals(equality.apply(a, b));
    }

    /** The list, or an empty list for null. */
    public static List asList(List list) {
        return list != null ? list : java.util.Collections.emptyList();
    }

    /** The items mapped one by one, in their order (an empty list for none). */
    public static List mapList(Collection items, Function mapper) {
        List result = new ArrayList(items == null ? 0 : items.size());
        if (items != null) {
            for (Object item : items) {
                result.add(mapper.apply(item));
            }
        }
        return result;
    }

    /** The list without null elements and repeats, in the order of first occurrence. */
    public static List normalized(List list) {
        LinkedHashSet kept = new LinkedHashSet();
        for (Object item : list) {
            if (item != null) {
                kept.add(item);
            }
        }
        return new ArrayList(kept);
    }

    /** A text to show: its lines trimmed, the empty ones left out, joined by line breaks. */
    public static CharSequence toDisplay(String text) {
        StringBuilder shown = new StringBuilder();
        for (String line : Objects.toString(text, "").split("\n")) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty()) {
                if (shown.length() > 0) {
                    shown.append('\n');
                }
                shown.append(trimmed);
            }
        }
        return shown.toString();
    }

    /** The rows of a list view: each element of the list made into its row by the mapper, in order. */
    public static List toRows(List list, Function mapper) {
        List rows = new ArrayList(list.size());
        for (Object element : list) {
            rows.add(mapper.apply(element));
        }
        return rows;
    }
}
