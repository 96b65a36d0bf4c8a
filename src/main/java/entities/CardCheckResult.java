package entities;

/** The backend's answer to a card check: whether the card can still pay. */
public final class CardCheckResult {
    public final boolean valid;

    public CardCheckResult(boolean valid) {
        this.valid = valid;
    }
}
