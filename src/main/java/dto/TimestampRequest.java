package dto;

/** Asks for the timestamps of a local date-time (yyyy-MM-ddTHH:mm:ss.SSS) in a time zone. */
public final class TimestampRequest {
    public String time;
    public String zone;
}
