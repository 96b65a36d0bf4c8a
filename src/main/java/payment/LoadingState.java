package payment;

/** How the add-card screen's check of the card went: completed, or failed with an error message. */
public final class LoadingState {
    public final boolean completed;
    /** The error's message; null when there was none. */
    public final String error;

    public LoadingState(boolean completed, String error) {
        this.completed = completed;
        this.error = error;
    }
}
