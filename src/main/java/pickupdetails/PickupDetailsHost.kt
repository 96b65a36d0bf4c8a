package pickupdetails

/** The screen that shows the pick-up details (entrance and note fields, and the done button). */
interface PickupDetailsHost : app.passenger.pickup.PickupDetailsScreen
