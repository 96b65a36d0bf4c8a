package core;

import passenger.PassengerNavigator;

/** The navigator of the passenger's screens as a manager's context holds it (trip, trip total, rating). */
public interface AppContext extends PassengerNavigator {
}
