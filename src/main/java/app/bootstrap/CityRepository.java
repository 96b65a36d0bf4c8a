package app.bootstrap;

import app.trips.TripStream;

/**
 * The repository of cities that autocomplete sessions search in; the same object is the trip
 * stream that the tips sync follows (see AppComponent.autocompleteSession and tripSync).
 */
public class CityRepository implements TripStream {
}
