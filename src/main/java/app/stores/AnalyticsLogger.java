package app.stores;

/**
 * The analytics logger instance that the app graph hands to the environment and the wallet.
 */
public class AnalyticsLogger {
}
