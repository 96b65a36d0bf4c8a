package app.common;

import java.util.Collection;
import java.util.function.Function;

/** Text helpers of the order screens. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text without the spaces around it, or null when nothing else is left. */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** Whether the text is null or has no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Whether the text has at least one character. */
    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** Whether the text has a character other than white space. */
    public static boolean isNotBlank(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The items, each turned to text by toText, with separator between them. */
    public static String join(Collection items, String separator, Function toText) {
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(toText.apply(item));
        }
        return builder.toString();
    }

    /** The text without leading and trailing blanks; null when nothing is left or text is null. */
    public static String trimToNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** Whether the collection is there and holds at least one item. */
    public static boolean hasItems(Collection items) {
        return items != null && !items.isEmpty();
    }
}
