package order;

/** A request to the billing client to report the user's purchases again. */
public final class RefreshRequest {
}
