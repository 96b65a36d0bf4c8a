package app.passenger.pickup;

/** The screen that shows the pickup details (the activity that shows it). */
public interface PickupDetailsScreen {
}
