package app.payment.card;

/** The brands that card matching falls back on. */
public final class CardBrands {
    /** The brand of a card number that no range matches. */
    public static final CardBrand FALLBACK = CardBrand.UNKNOWN;

    private CardBrands() {
    }
}
