package app.status;

/** How a sync with the backend ended: OK, or failed. */
public enum SyncStatus {
    OK,
    FAILED
}
