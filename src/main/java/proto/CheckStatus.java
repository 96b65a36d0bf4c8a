package proto;

/** The outcome of a card check: the card can pay (OK) or it can't (INVALID). */
public enum CheckStatus {
    OK,
    INVALID
}
