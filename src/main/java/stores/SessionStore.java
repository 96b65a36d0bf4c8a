package stores;

/**
 * A store of the current session's state.
 */
public final class SessionStore {
}
