package app.dispatch9;

/**
 * A store whose content lives as long as its scope (for example one signed-in session).
 */
public interface ScopedStore extends SessionStore {
}
