package app.api;

/** How far the account's move to the new backend has got; only a migrated account keeps its profile screen on sign-out. */
public enum MigrationStatus {
    NOT_MIGRATED,
    IN_PROGRESS,
    MIGRATED
}
