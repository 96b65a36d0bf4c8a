package config;

/** A set of configuration values; {@link #defaults} makes the default set. */
public class ConfigValue {
    /** Makes a fresh default set on each call. */
    public static final Factory defaults = new Factory();

    public static final class Factory {
        public ConfigValue create() {
            return new ConfigValue();
        }
    }
}
