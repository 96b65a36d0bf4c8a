package app.action;

/**
 * What the user did on a payment-method screen: close (0) or go back (1), add a card (2), pick a
 * card by its key (3), remove the picked card (4), or pick a method type (5, its holder).
 */
public enum ActionKind {
    CLOSE,
    BACK,
    ADD_CARD,
    SELECT_CARD,
    REMOVE_CARD,
    SELECT_METHOD
}
