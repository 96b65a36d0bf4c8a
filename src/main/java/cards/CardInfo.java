package cards;

/** What the add-card form knows of the card being added: whether it can be added. */
public final class CardInfo {
    public final boolean valid;

    public CardInfo(boolean valid) {
        this.valid = valid;
    }
}
