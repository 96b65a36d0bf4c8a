package passenger;

import navigation.Navigator;

/** A navigator of the passenger app's screens: the hosts that open the trip and wallet screens. */
public interface PassengerNavigator extends Navigator {
}
