package app.fares;

import payment.PaymentMethod;
import payment.PaymentType;

/** Maps a saved payment's method to how the trip is paid with it. */
public final class FareMapper {
    private FareMapper() {
    }

    /**
     * A card pays by card, Apple Pay (native or through Stripe) by Apple Pay, MTN by MTN; the
     * other gateways (Pix, e-wallets, mobile money, Fawry) are paid from the wallet they top up.
     * Null for no method.
     */
    public static PaymentType map(PaymentMethod method) {
        if (method == null) {
            return null;
        }
        switch (method) {
            case BY_CARD:
                return PaymentType.CREDIT_CARD;
            case BY_NATIVE_APPLE_PAY:
            case BY_STRIPE_APPLE_PAY:
                return PaymentType.APPLE_PAY;
            case BY_MTN:
                return PaymentType.BY_MTN;
            default:
                return PaymentType.WALLET;
        }
    }
}
