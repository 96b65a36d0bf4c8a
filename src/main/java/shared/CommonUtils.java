package shared;

import java.util.ArrayList;
import java.util.List;

/**
 * Small list and text helpers of the saved-place shortcuts and the phone form.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * A copy of the list in its order (empty for null), so changes to the list while the copy is
     * walked don't reach it.
     */
    public static List orderedCopy(List items) {
        return items == null ? new ArrayList() : new ArrayList(items);
    }

    /** Whether the text has a character other than whitespace. */
    public static boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * The phone number with the region's calling code in front: a number that already starts
     * with "+" or with the code is kept as it is, and an empty one gives the code alone.
     */
    public static String applyPrefix(String code, String number) {
        if (code == null || number.startsWith("+") || number.startsWith(code)) {
            return number;
        }
        return code + number;
    }
}
