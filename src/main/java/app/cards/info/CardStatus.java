package app.cards.info;

/** The state of a saved payment card. */
public enum CardStatus {
    ACTIVE,
    EXPIRED
}
