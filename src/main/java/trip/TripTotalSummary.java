package trip;

/** A fresh state of the trip-total screen's the totals section (fare, tips, total). */
public final class TripTotalSummary {
}
