package app.dispatch9;

/**
 * A repository that keeps what it loads from its data source in a cache.
 */
public interface CacheStore extends Repository {
}
