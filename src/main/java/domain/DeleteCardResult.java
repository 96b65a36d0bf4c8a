package domain;

/**
 * The server's answer to removing a saved card; several answers reduce to the first ERROR or
 * CARD_HAS_ACTIVE_PAYMENTS among them, else OK.
 */
public enum DeleteCardResult {
    ERROR,
    OK,
    CARD_HAS_ACTIVE_PAYMENTS
}
