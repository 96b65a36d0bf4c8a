package app.trip;

/**
 * The trip info screen as the trip details presenter's field selectors see it; its activity
 * (PassengerTripInfoActivity) holds the views they read.
 */
public interface TripInfoScreen {
}
