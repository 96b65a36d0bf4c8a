package remoteconfig;

import java.util.Locale;

/**
 * Reads a remote config value as a flag the way the remote config service does: "1", "true",
 * "t", "yes", "y" and "on" (any case, spaces around ignored) are true; anything else, a missing
 * value included, is false.
 */
public final class BooleanParser {
    private BooleanParser() {
    }

    public static boolean parse(String value) {
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }
}
