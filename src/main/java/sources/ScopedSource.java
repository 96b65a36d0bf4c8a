package sources;

/**
 * A source of data that lives as long as its scope (for example one signed-in session).
 */
public interface ScopedSource {
}
