package app.sync;

/**
 * Tells whether a sync is due: 3 when it is (the state is reset), 1 otherwise.
 */
public interface SyncStatusSource {
    int getSyncCode();
}
