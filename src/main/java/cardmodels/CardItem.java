package cardmodels;

import holders.ItemHolder;

/** A row of the card list; its value is a {@link CardInfo}. */
public final class CardItem extends ItemHolder {
    public CardItem(CardInfo card) {
        super(card);
    }

    /** For example "Visa •••• 1234"; the brand is left out when unknown. */
    public String title() {
        CardInfo card = (CardInfo) value;
        String digits = "•••• " + card.lastDigits;
        return card.brand == null ? digits : card.brand + " " + digits;
    }
}
