package settings;

/** Holds the app's configuration state: whether the configuration waits to be fetched. */
public final class ConfigHolder {

    /** The configuration's state. */
    public static final class Config {
        /** Set while the configuration is to be fetched once the user has signed in. */
        public volatile boolean pending;
    }

    public final Config config = new Config();
}
