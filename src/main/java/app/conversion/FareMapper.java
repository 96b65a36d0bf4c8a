package app.conversion;

import app.fare.FareRequest;

import domain.Payable;

import model.FareExpansion;

/**
 * Turns the amounts that payment gateways give into the app's amounts.
 */
public final class FareMapper {
    private FareMapper() {
    }

    /** The gateway's amount as an amount in its currency; null for no amount. */
    public static Payable map(FareRequest request) {
        if (request == null) {
            return null;
        }
        return new Payable(request.amount, FareExpansion.expand(request.currency));
    }

    /** The amount as a gateway takes it: minor units and the ISO code of its currency (null: none). */
    public static FareRequest toFareRequest(Payable amount) {
        return new FareRequest(amount.amount, amount.currency != null ? amount.currency.code : null);
    }
}
