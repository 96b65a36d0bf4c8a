package trip;

import main.MapCallbackOwner;

/**
 * The active-trip screen as its parts see it: a screen with a map that runs callbacks once the
 * map is ready.
 */
public interface TripHost extends MapCallbackOwner {

    /** The screen's cancel button was tapped: the trip's presenter cancels the trip. */
    void cancelTrip();
}
