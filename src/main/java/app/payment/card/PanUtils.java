package app.payment.card;

/** Card number (PAN) helpers: normalising and finding the brand from the number's first digits. */
public final class PanUtils {
    private PanUtils() {
    }

    /** What the first digits of a card number say about it. */
    public static final class BinInfo {
        public final CardBrand brand;

        public BinInfo(CardBrand brand) {
            this.brand = brand;
        }
    }

    /** The number's digits only (spaces, dashes and other separators dropped). */
    public static String normalize(String pan) {
        StringBuilder digits = new StringBuilder(pan.length());
        for (int i = 0; i < pan.length(); i++) {
            char c = pan.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** The brand by the issuer ranges of the number's first digits, or null when no range matches. */
    public static BinInfo binInfo(String pan) {
        CardBrand brand = brandOf(pan);
        return brand == null ? null : new BinInfo(brand);
    }

    private static CardBrand brandOf(String pan) {
        if (pan.startsWith("4")) return CardBrand.VISA;
        if (pan.startsWith("34") || pan.startsWith("37")) return CardBrand.AMERICAN_EXPRESS;
        if (pan.startsWith("62")) return CardBrand.UNIONPAY;
        if (pan.startsWith("6011") || pan.startsWith("65") || inRange(pan, 3, 644, 649)) return CardBrand.DISCOVER;
        if (inRange(pan, 2, 51, 55) || inRange(pan, 4, 2221, 2720)) return CardBrand.MASTERCARD;
        if (inRange(pan, 4, 3528, 3589)) return CardBrand.JCB;
        if (pan.startsWith("36") || pan.startsWith("38") || inRange(pan, 3, 300, 305)) return CardBrand.DINERS_CLUB;
        return null;
    }

    private static boolean inRange(String pan, int length, int low, int high) {
        if (pan.length() < length) return false;
        int prefix = Integer.parseInt(pan.substring(0, length));
        return prefix >= low && prefix <= high;
    }
}
