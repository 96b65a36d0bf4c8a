package passenger;

import navigation.ActivityNavigator;

/** A navigator of the passenger app's screens: the hosts that open the trip and wallet screens. */
public interface PassengerNavigator extends ActivityNavigator {
}
