package helpers;

import model.PaymentMethod;

/** Checks the trip screen makes on its order. */
public final class TripChecks {
    private TripChecks() {
    }

    /** Whether the trip is paid by a card, so that a stored card is needed. */
    public static boolean requiresCard(PaymentMethod method) {
        return method == PaymentMethod.CREDIT_CARD;
    }

    /** Whether there is a phone number to call or text (not null, not blank). */
    public static boolean isPhoneAvailable(String phone) {
        return phone != null && !phone.trim().isEmpty();
    }
}
