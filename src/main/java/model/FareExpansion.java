package model;

import domain.Currency;

/**
 * The currency of a wallet amount or a fare, made from its ISO 4217 code (a payment type's
 * code); the same as a domain.Currency of that code.
 */
public final class FareExpansion extends Currency {
    /** The US dollar, the currency of amounts that come without one. */
    public static final FareExpansion USD = new FareExpansion("USD");

    public FareExpansion(String code) {
        super(code);
    }

    /** The currency of the code, or null for no code. */
    public static FareExpansion expand(String code) {
        return code == null ? null : new FareExpansion(code);
    }
}
