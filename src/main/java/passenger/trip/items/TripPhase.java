/*
 * Declares the four trip phases in order, from completing a previous order to transferring.
 */
package passenger.trip.items;

public enum TripPhase {

    COMPLETING_PREVIOUS_ORDER,

    STARTED,

    ARRIVED,

    TRANSFERRING,

    ;

}
