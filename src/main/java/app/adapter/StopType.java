package app.adapter;

/** How a stop of the route is marked: a stop on the way or the final drop-off. */
public enum StopType {
    STOP,
    DROPOFF
}
