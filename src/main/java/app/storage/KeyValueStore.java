package app.storage;

/** The session's stored values by key (the payment order being processed ...); app.bootstrap.PreferenceStore is one. */
public interface KeyValueStore {

    /** Forgets the value stored under the key; nothing happens when there is none. */
    void remove(String key);
}
