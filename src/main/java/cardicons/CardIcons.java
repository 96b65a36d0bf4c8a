package cardicons;

import java.util.Locale;

/** The names of the card brand icons: "CARD_VISA", or "CARD_UNKNOWN" when the brand is not known. */
public final class CardIcons {
    private CardIcons() {
    }

    public static String iconName(String brand) {
        if (brand == null || brand.isEmpty()) {
            return "CARD_UNKNOWN";
        }
        return "CARD_" + brand.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]+", "_");
    }
}
