package drivers;

/** The search for drivers near the pickup; CANCELLED ends a search that the passenger stopped. */
public class DriverSearch {
    /** The error that a cancelled search ends with; it is not a failure. */
    public static final Throwable CANCELLED = new java.util.concurrent.CancellationException("Driver search cancelled");

    /** The logging.Logger of the search. */
    public Object logger;

    /** The error the last search failed with; null while none has failed. */
    public Throwable failure;
}
