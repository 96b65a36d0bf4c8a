package trip;

/** A fresh state of the trip-total screen's the cost breakdown section. */
public final class TripTotalDetails {
}
