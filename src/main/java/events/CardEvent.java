package events;

/** The user's actions on the card selection screen. */
public enum CardEvent {
    EXIT,
    ADD_CARD,
    DONE,
    SELECT_CARD,
    SELECT_STORED_CARD,
}
