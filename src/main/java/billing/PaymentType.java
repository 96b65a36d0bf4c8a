package billing;

/**
 * How a payment is made (the second key of a merchant's gateway index). The constants come with the
 * code that names them.
 */
public enum PaymentType {
    ;

    /** The ISO 4217 code of the currency paid in (a wallet amount's currency is made from it). */
    public final String code;

    PaymentType(String code) {
        this.code = code;
    }
}
