package app.passenger.pickuptime;

/** The screen where the passenger picks the pickup time of a preorder (the activity that shows it). */
public interface PickupTimeScreen {
}
