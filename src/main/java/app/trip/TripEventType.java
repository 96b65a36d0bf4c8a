package app.trip;

/**
 * The kind of a trip event row: the pickup, an arrival at a stop, or the drop off.
 */
public enum TripEventType {
    PICKUP,
    ARRIVAL,
    DROP_OFF
}
