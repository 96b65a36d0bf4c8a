package app.document;

/** A saved document (item) that is kept locally until the backend has its value. */
public interface SyncDocument {
}
