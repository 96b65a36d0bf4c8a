package app.status;

/** How a sync with the backend ended; OK when it went through, FAILED when it did not. */
public enum SyncStatus {
    OK,
    FAILED
}
