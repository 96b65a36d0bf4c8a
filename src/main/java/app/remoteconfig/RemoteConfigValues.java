package app.remoteconfig;

import java.util.Locale;

/** Reads the text values of remote config as booleans and numbers. */
public final class RemoteConfigValues {
    private RemoteConfigValues() {
    }

    /** True for "true", "1", "yes", "y" and "on" in any case; false for anything else or null. */
    public static boolean parseBoolean(String value) {
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "true":
            case "1":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    /** The whole number written in value, or defaultValue when it is null or not a number. */
    public static int parseInt(int defaultValue, String value) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
