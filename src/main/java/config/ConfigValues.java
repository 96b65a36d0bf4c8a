package config;

import app.remoteconfig.RemoteConfigValues;

/** Reads remote config texts as booleans and numbers, as {@link RemoteConfigValues} does. */
public final class ConfigValues {
    private ConfigValues() {
    }

    public static boolean toBoolean(String value) {
        return RemoteConfigValues.parseBoolean(value);
    }

    public static int toInt(int defaultValue, String value) {
        return RemoteConfigValues.parseInt(defaultValue, value);
    }
}
