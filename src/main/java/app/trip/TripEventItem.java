package app.trip;

/**
 * One row of the trip's event list: its kind, its time (-1 while it has none) and up to two lines
 * of text under the title.
 */
public final class TripEventItem {
    public TripEventType type;
    public long time = -1L;
    public String firstLine;
    public String secondLine;
}
