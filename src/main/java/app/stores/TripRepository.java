package app.stores;

/**
 * The repository of the passenger's trips, handed out by the app graph's localization dependencies.
 */
public class TripRepository {
}
