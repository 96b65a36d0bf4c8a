package app.settings;

/**
 * A card row of the cards screen: the card's id, brand, title and subtitle; whether it is new
 * (there are cards and none of them is this one), the preferred one, the only card (there were no
 * cards before), expired, and the selected one.
 */
public final class CardItem {
    public final String cardId;
    public final String brand;
    public final String title;
    public final String subtitle;
    public final boolean isNew;
    public final boolean preferred;
    public final boolean onlyCard;
    public final boolean expired;
    public final boolean selected;

    public CardItem(String cardId, String brand, String title, String subtitle, boolean isNew, boolean preferred,
            boolean onlyCard, boolean expired, boolean selected) {
        this.cardId = cardId;
        this.brand = brand;
        this.title = title;
        this.subtitle = subtitle;
        this.isNew = isNew;
        this.preferred = preferred;
        this.onlyCard = onlyCard;
        this.expired = expired;
        this.selected = selected;
    }
}
