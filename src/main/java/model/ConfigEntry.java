package model;

/** One named value describing the device or its session, such as the mobile network operator. */
public final class ConfigEntry {
    public final String key;
    public final String value;

    public ConfigEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
