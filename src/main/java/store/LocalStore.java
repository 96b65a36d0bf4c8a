package store;

/** The local copy of a synced repository's data (see sync.SyncRepository). */
public class LocalStore {
}
