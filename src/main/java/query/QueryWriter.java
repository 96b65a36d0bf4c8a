package query;

/**
 * Collects the parameters of a URL query, one key and value at a time.
 */
public interface QueryWriter {
    void put(String key, String value);
}
