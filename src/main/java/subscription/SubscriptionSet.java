package subscription;

/** One subscription of a trip state (app.dispatch10.TripStateHolder), paused, pending or active. */
public class SubscriptionSet {
}
