package app.booking.ui;

/**
 * The trips screen's commands, told apart by ordinal: show loading (payload: a Boolean), show the trips (payload: the list), open a trip (payload: it).
 */
public enum TripsCommand {
    SHOW_LOADING,
    SHOW_TRIPS,
    OPEN_TRIP
}
