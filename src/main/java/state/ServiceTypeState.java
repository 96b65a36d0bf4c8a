package state;

/**
 * The state of the 3-D Secure check of a card: whether the check page finished with the card
 * confirmed (the page's presenter tells it when the page closes).
 */
public final class ServiceTypeState {
    public boolean completed;

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
