package domain;

/**
 * What kind of place a map point is, which decides how its address is written.
 */
public enum PointType {
    /** A street address. */
    ADDRESS_POINT,
    /** A named place (a venue, a station). */
    NAMED_PLACE
}
