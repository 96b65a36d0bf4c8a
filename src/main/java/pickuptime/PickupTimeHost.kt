package pickuptime

/** The pickup time sheet of a preorder: the time picker, its note and hint, and the book button. */
interface PickupTimeHost : app.passenger.pickuptime.PickupTimeScreen
