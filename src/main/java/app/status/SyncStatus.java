package app.status;

/** How a sync with the backend ended; OK when it went through. */
public enum SyncStatus {
    OK
}
