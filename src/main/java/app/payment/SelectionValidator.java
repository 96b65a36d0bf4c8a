package app.payment;

import java.util.List;

/** Whether the payment chosen on the wallet screen can go on as it is: it has a card gateway to pay through. */
public final class SelectionValidator {
    public boolean isValid(List gateways) {
        return !gateways.isEmpty();
    }
}
