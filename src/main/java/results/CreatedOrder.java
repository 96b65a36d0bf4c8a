package results;

/**
 * The order the server created from a request.
 */
public final class CreatedOrder {
}
