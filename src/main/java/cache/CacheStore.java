package cache;

/** The app's shared cache, passed to screens with their other dependencies. */
public interface CacheStore {
}
