package registry;

/** Resolves a key that has no value of its own to the value to use in its place. */
public interface KeyResolver {
    Object fallback(String key);
}
