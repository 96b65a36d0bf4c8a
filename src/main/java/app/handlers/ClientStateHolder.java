package app.handlers;

import app.booking.BaseState;

/**
 * The two-step route of the route screen: a pickup state and a destination state, of which one
 * is current at a time.
 */
public final class ClientStateHolder {
    /** The pickup state (a PickupState). */
    public Object pickupState;
    /** The destination state (a DestinationState). */
    public Object destinationState;
    /** The state the screen is editing now. */
    public BaseState currentState;

    /** Runs the current state's resume step again, so its callbacks see the state as it is now. */
    public void refresh() {
        if (currentState != null) {
            currentState.onResumed();
        }
    }
}
