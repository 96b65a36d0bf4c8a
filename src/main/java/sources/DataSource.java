package sources;

/**
 * A source of data that a repository is loaded from.
 */
public interface DataSource {
}
