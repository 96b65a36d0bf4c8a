package domain;

/**
 * The currency of a tariff group's fares (the fare rows show their amounts in it); rows of the
 * same group carry the same instance.
 */
public final class FareExpansion extends Currency {
    public FareExpansion(String code) {
        super(code);
    }
}
