package app.trip;

/** What the trip screen is asked to do. */
public enum TripActionType {
    EXIT
}
