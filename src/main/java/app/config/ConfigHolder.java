package app.config;

/**
 * The app's configuration holder; the app graph's trips provider hands it to the wallet service
 * (see AppComponent.walletService).
 */
public class ConfigHolder {
}
