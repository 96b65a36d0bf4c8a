package app.format;

import payment.PaymentMethod;

import java.util.Locale;

/**
 * The names that payment methods are shown with: the method's constant without its "BY_" prefix,
 * in words (BY_CARD is "Card").
 */
public final class PaymentMethodNames {
    private PaymentMethodNames() {
    }

    public static String nameOf(PaymentMethod method) {
        if (method == null) {
            return "";
        }
        String words = method.name().replaceFirst("^BY_", "").replace('_', ' ').toLowerCase(Locale.ROOT);
        return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}
