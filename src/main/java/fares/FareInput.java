package fares;

import java.util.Optional;

/** The fare that the passenger types, in the order's currency. */
public class FareInput {
    /** The order's currency (a dto.CurrencyInfo). */
    public Object currency;

    /** The digits of a typed text (signs and separators dropped); null for no text or no digits. */
    public static String digitsOf(Optional<?> text) {
        if (!text.isPresent()) {
            return null;
        }
        String typed = String.valueOf(text.get());
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < typed.length(); i++) {
            char c = typed.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.length() > 0 ? digits.toString() : null;
    }
}
