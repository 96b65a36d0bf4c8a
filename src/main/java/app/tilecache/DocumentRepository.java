package app.tilecache;

/**
 * A store of saved documents (items) that are kept locally and uploaded to the backend; the sync
 * store is one.
 */
public interface DocumentRepository {
}
