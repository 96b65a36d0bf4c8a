package api;

/**
 * A tariff option with its own price.
 */
public class TariffOption {
    /** The key by which the app finds the option's name in the user's language. */
    public String key;
    /** The name the service gave the option (null when it has none of its own). */
    public String name;
}
