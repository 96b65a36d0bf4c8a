package app.delivery;

/**
 * Where a delivery session starts again after a restart: the id of the last message it had
 * processed (null: from the first message the server keeps).
 */
public final class SessionState {
    public final Long lastProcessedId;

    public SessionState(Long lastProcessedId) {
        this.lastProcessedId = lastProcessedId;
    }
}
