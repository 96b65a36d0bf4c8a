package flags;

/**
 * Base of a performance-config flag: the manifest metadata key it is read from (none unless the
 * flag names one) and the full name under which its value is cached on the device.
 */
public abstract class Logger {
    /** The manifest metadata key of the flag, or null when it has none. */
    public String getKey() {
        return null;
    }

    /** The device-cache name of the flag, or null when it has none. */
    public String getFullName() {
        return null;
    }
}
