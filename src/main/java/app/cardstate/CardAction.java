package app.cardstate;

/** What the cards screen is told to show about the card being changed. */
public enum CardAction {
    SHOW_CARD_PROCESSING_PROGRESS
}
