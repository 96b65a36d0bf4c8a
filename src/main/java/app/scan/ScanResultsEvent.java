package app.scan;

/** What a command to the transaction details screen does. */
public enum ScanResultsEvent {
    /** Show the transaction given as payload. */
    SHOW_TRANSACTION
}
