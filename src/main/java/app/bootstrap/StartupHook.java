package app.bootstrap;

/**
 * A binding that a wallet repository runs at start-up (the receipt and journey bindings of the app graph).
 */
public interface StartupHook {
}
