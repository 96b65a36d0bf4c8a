package app.store;

/**
 * A store binding that a wallet repository reads (the analytics, payment and settings bindings of the app graph).
 */
public interface Store {
}
