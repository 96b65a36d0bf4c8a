package app.format;

import payment.PaymentMethod;

/**
 * The names that payment methods are shown with: the same as the top-up methods' list shows
 * (the app's strings paymentMethod_*, res/values/h-pq.xml).
 */
public final class PaymentMethodNames {
    private PaymentMethodNames() {
    }

    public static String nameOf(PaymentMethod method) {
        if (method == null) {
            return "";
        }
        return switch (method) {
            case BY_CARD -> "Card";
            case BY_NATIVE_APPLE_PAY, BY_STRIPE_APPLE_PAY -> "Apple Pay";
            case BY_PIX -> "Pix";
            case BY_GOPAY -> "GoPay";
            case BY_DANA_E_WALLET -> "DANA";
            case BY_MTN -> "MTN Mobile Money";
            case BY_MPESA -> "M-Pesa";
            case BY_ZAIN_CASH -> "ZainCash";
            case BY_FAWRY -> "Fawry";
        };
    }
}
