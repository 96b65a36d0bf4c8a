package screenactions;

/**
 * The user's actions on the trips screen: close it, open a trip (payload: its position), load more trips.
 */
public enum TripsAction {
    EXIT,
    SELECT_TRIP,
    SHOW_MORE
}
