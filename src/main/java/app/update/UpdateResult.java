/*
 * Five outcomes of an update attempt, running from updated to failed.
 */
package app.update;

public enum UpdateResult {
    UPDATED,
    UPDATING,
    USER_CANCELLED,
    OPENED_STORE,
    FAILED
}
