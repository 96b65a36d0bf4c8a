package app.stores;

/**
 * The store of past journeys, handed out by the app graph to the wallet.
 */
public class JourneyStore {
}
