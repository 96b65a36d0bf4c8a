package app.trips;

/**
 * The stream of the passenger's trip that the tips sync follows; the app graph hands out one
 * object as both this and the city repository (see AppComponent.tripSync).
 */
public interface TripStream {
}
