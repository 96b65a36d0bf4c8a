package cardevents;

/**
 * Commands that the saved-cards presenter sends to its view: the card list, whether a card can be
 * added, the processing progress, the swipe demo and the outcome of adding or deleting a card.
 */
public enum CardViewEvent {
    SHOW_CARDS,
    ALLOW_ADD_CARD,
    SHOW_CARD_PROCESSING_PROGRESS,
    SHOW_CARDS_SWIPE_DEMO,
    NOTIFY_CARD_ADDED,
    NOTIFY_CARD_NOT_DELETED,
}
