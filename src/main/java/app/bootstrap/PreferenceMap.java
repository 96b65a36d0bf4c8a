package app.bootstrap;

import java.util.Map;
import java.util.function.Function;

/**
 * A map kept in the preferences under one key: read once at creation with {@code reader} (text to
 * map) and written back whole with {@code writer} (map to text, null when empty) after a change.
 */
public final class PreferenceMap {

    public final PreferenceStore store;
    public final String key;
    public final Function<String, Map> reader;
    public final Function<Map, String> writer;
    /** The live map; callers change it and then call {@link #save}. */
    public final Map map;

    public PreferenceMap(PreferenceStore store, String key, Function reader, Function writer) {
        this.store = store;
        this.key = key;
        this.reader = reader;
        this.writer = writer;
        this.map = this.reader.apply(store.getString(key, null));
    }

    /** Writes the whole map back after the entry under changedKey was changed. */
    public void save(Object changedKey) {
        store.putString(key, writer.apply(map));
    }
}
