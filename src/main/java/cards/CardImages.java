package cards;

import java.util.Locale;

/** The image keys of card brands. */
public final class CardImages {
    private CardImages() {
    }

    /** The key of the brand's image ("CARD_VISA" ...), or the plain card image for no brand. */
    public static String keyFor(String brand) {
        if (brand == null || brand.isEmpty()) {
            return "PAYMENT_CARD";
        }
        return "CARD_" + brand.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]+", "_");
    }
}
