package cards;

import cardbrand.CardBrand;

import java.util.Locale;

/** The names of the icons of bank cards, by the card's brand ("CARD_VISA"); an unknown brand gets the plain card's icon. */
public final class PaymentIcons {

    /** The icon name of the brand as the server names it ("visa", "MasterCard", "american express" ...). */
    public String logoFor(String cardBrand) {
        CardBrand brand = CardBrand.UNKNOWN;
        if (cardBrand != null) {
            String name = cardBrand.trim().toUpperCase(Locale.ROOT).replace(' ', '_').replace('-', '_');
            for (CardBrand candidate : CardBrand.values()) {
                if (candidate.name().equals(name)) {
                    brand = candidate;
                    break;
                }
            }
        }
        return "CARD_" + brand.name();
    }
}
