package utils;

import java.util.ArrayList;
import java.util.List;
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

    /** The rows of a list view: each element of the list made into its row by the mapper, in order. */
    public static List toRows(List list, Function mapper) {
        List rows = new ArrayList(list.size());
        for (Object element : list) {
            rows.add(mapper.apply(element));
        }
        return rows;
    }
}
