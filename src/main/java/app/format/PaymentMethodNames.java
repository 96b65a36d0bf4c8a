package app.format;

import payment.PaymentMethod;

import java.util.Locale;

/**
 * The names that payment methods are shown with: the app's string paymentMethod_ of the method, as
 * the top-up methods' list shows it, else the method's constant without its "BY_" prefix, in words.
 */
public final class PaymentMethodNames {
    private PaymentMethodNames() {
    }

    public static String nameOf(PaymentMethod method) {
        if (method == null) {
            return "";
        }
        String listed = delegates.Delegate.stringNamed(app.sdk.AppContext.getContext(), "paymentMethod_" + method.name());
        if (listed != null) {
            return listed;
        }
        String words = method.name().replaceFirst("^BY_", "").replace('_', ' ').toLowerCase(Locale.ROOT);
        return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}
