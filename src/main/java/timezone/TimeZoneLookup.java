package timezone;

/** Finds the time zone of a point on the map; it logs its failures and keeps the point it looks up. */
public class TimeZoneLookup {
    /** The logging.Logger of the lookup. */
    public Object logger;
    /** The point (a model.GeoPoint) looked up last; null when none is pending. */
    public Object lastPoint;
    /** Whether the last lookup gave the device's default zone, as it failed for the point. */
    public boolean usesDefaultZone;
}
