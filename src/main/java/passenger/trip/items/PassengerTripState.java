/*
 * Declares the passenger trip's states, from SEARCH through CANCELLED; it shares four names with
 * TripPhase but is a separate type.
 */
package passenger.trip.items;

public enum PassengerTripState {

    SEARCH,

    COMPLETING_PREVIOUS_ORDER,

    STARTED,

    ARRIVED,

    TRANSFERRING,

    REVIEW_SUMMARY,

    CANCELLED

}
