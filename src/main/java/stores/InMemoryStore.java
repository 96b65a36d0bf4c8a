package stores;

/**
 * A store whose contents live in memory only, for the session's lifetime.
 */
public final class InMemoryStore {
}
