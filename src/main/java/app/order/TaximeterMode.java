package app.order;

/**
 * How a tariff's taximeter counts the fare; a fare row keeps the mode it describes.
 */
public enum TaximeterMode {
    /** Counts by distance. */
    DISTANCE,
    /** Counts by time. */
    TIME,
    /** Doesn't count: the price is fixed. */
    FIXED,
    /** Counts by the hour (hourly hire). */
    TIME_HOURLY
}
