package cardactions;

/**
 * The user's actions on the cards screen; the presenter tells them apart by ordinal.
 */
public enum CardsActionType {
    /** The screen is closed. */
    EXIT,
    /** The swipe demo of the list was shown. */
    DEMO_SWIPE_SHOWN,
    /** A card is to be added. */
    ADD_CARD,
    /** A card is to be processed (payload: its id). */
    PROCESS_CARD,
    /** A card is to be deleted (payload: its id). */
    DELETE_CARD
}
