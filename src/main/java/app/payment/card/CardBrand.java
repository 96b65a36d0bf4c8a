/*
 * Defines eight shared CardBrand instances, each carrying its display text as the label inherited
 * from LabeledValue.
 */
package app.payment.card;

public final class CardBrand extends LabeledValue {
    public static final CardBrand AMERICAN_EXPRESS;
    public static final CardBrand DINERS_CLUB;
    public static final CardBrand DISCOVER;
    public static final CardBrand JCB;
    public static final CardBrand MASTERCARD;
    public static final CardBrand UNIONPAY;
    public static final CardBrand UNKNOWN;
    public static final CardBrand VISA;

    static {
        UNKNOWN = new CardBrand("Unknown");
        VISA = new CardBrand("Visa");
        MASTERCARD = new CardBrand("MasterCard");
        AMERICAN_EXPRESS = new CardBrand("American Express");
        JCB = new CardBrand("JCB");
        DINERS_CLUB = new CardBrand("Diners Club");
        UNIONPAY = new CardBrand("UnionPay");
        DISCOVER = new CardBrand("Discover");
    }

    public CardBrand(String str) {
        super(str);
    }
}
