package session;

/**
 * The signed-in session with the backend, and the texts it serves.
 */
public final class FirebaseSession {
    public final LabelSource labelSource;

    public FirebaseSession(LabelSource labelSource) {
        this.labelSource = labelSource;
    }

    /** What the session stores under a key, for this app run; keys start with the environment's name. */
    public final java.util.Map<String, Object> storage = new java.util.concurrent.ConcurrentHashMap<>();

    /** The backend environment that the stored data belongs to; empty until one is chosen. */
    public Object environment = "";

    /** Gets the errors of the session's background reads; they are logged. */
    public ErrorHandler errorHandler = error -> app.core2.TagLogger.forClass(FirebaseSession.class).error(error);

    /** The legacy global places of the environment, read from storage once. */
    public final cache.LazyValue globalPlaces = new cache.LazyValue(this);

    /** The value stored under key; null when there is none. */
    public Object read(String key) {
        return storage.get(key);
    }
}
