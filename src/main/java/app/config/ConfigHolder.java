package app.config;

/**
 * The app's configuration holder; the app graph's trips provider hands it to the wallet service
 * (see AppComponent.walletService).
 */
public class ConfigHolder {

    /** The configuration's state. */
    public static final class Config {
        /** Set while the configuration is to be fetched once the user has signed in (DispatchTask 22). */
        public volatile boolean pending;
    }

    public final Config config = new Config();
}
