package app.stores;

/**
 * The store of the passenger's profile, handed out by the app graph to the wallet.
 */
public class ProfileStore {
}
