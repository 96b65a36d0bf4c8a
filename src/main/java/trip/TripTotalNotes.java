package trip;

/** A fresh state of the trip-total screen's the notes section under the totals. */
public final class TripTotalNotes {
}
