package app.fare;

import app.model.FareExpansion;

import billing.PaymentType;

/** Maps the fares' values to the payment's. */
public final class FareMapper {
    private FareMapper() {
    }

    /**
     * The payment type of a wallet in the currency of the fares (the type of the same name); null
     * for no currency or one no payment type stands for.
     */
    public static PaymentType toPaymentType(FareExpansion currency) {
        if (currency == null) {
            return null;
        }
        for (PaymentType type : PaymentType.values()) {
            if (type.name().equals(currency.name())) {
                return type;
            }
        }
        return null;
    }
}
