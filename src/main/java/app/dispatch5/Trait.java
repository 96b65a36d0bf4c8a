package app.dispatch5;

/**
 * A typed entry that can be looked up by its class in a list of query parameters.
 */
public interface Trait {
}
