package events;

/**
 * The address-search side of the app's event streams, shared by the lookups of one session.
 */
public final class SearchEvents {
}
