package util;

import java.util.Collections;
import java.util.List;

/** Small helpers for texts and lists. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The text with its first letter upper case; null stays null. */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /** Whether the text has any character other than white space. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** The list, or an empty one for null. */
    public static <T> List<T> nonNullList(List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }
}
