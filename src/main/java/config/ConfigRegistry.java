package config;

import java.util.Map;
import java.util.WeakHashMap;

/** The configuration registered for each application context. */
public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();

    private static final Map<Object, Entry> ENTRIES = new WeakHashMap<>();

    private ConfigRegistry() {}

    /** The entry registered for context, or null when there is none. */
    public static synchronized Entry entryFor(Object context) {
        return ENTRIES.get(context);
    }

    /** Registers value for context, replacing any earlier entry. */
    public static synchronized void register(Object context, ConfigValue value) {
        ENTRIES.put(context, new Entry(value));
    }

    public static final class Entry {
        public final ConfigValue value;

        Entry(ConfigValue value) {
            this.value = value;
        }
    }
}
