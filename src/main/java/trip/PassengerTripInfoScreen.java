package trip;

import screen.ScreenView;

/**
 * Marker type for the trip info screen, cast to its activity by the field accessors.
 */
public interface PassengerTripInfoScreen extends ScreenView {
}
