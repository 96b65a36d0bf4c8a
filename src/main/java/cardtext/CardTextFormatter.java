package cardtext;

import app.core2.TagLogger;

/**
 * Formats the text of the add-card form's fields; its logger is shared by the card text
 * converters.
 */
public final class CardTextFormatter {
    public static final TagLogger logger = TagLogger.forClass(CardTextFormatter.class);

    private CardTextFormatter() {
    }

    /** Longest card number (PAN) in digits. */
    private static final int MAX_CARD_DIGITS = 19;

    /**
     * The card number as the field shows it: its digits (at most 19) in groups of four separated by
     * spaces, e.g. "4111111111111111" gives "4111 1111 1111 1111". Null gives "".
     */
    public static String formatCardNumber(String text) {
        String digits = digitsOf(text, MAX_CARD_DIGITS);
        StringBuilder out = new StringBuilder(digits.length() + digits.length() / 4);
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    /**
     * The expiry date as the field shows it: month and year digits (at most four) with a slash after
     * the month once the year is being typed, e.g. "1225" gives "12/25" and "123" gives "12/3".
     * Null gives "".
     */
    public static String formatExpiry(String text) {
        String digits = digitsOf(text, 4);
        if (digits.length() <= 2) {
            return digits;
        }
        return digits.substring(0, 2) + "/" + digits.substring(2);
    }

    private static String digitsOf(String text, int max) {
        if (text == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < max; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
