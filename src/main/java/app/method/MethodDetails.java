package app.method;

import app.fare.FareRequest;

/**
 * The details of a payment method of a gateway: its code (the account the gateway shows for it)
 * and the rate, the smallest amount it takes.
 */
public final class MethodDetails {
    public final String code;
    public final FareRequest rate;

    public MethodDetails(String code, FareRequest rate) {
        this.code = code;
        this.rate = rate;
    }
}
