package app.storage;

/** The session's stored values by key (the payment order being processed ...). */
public interface KeyValueStore {

    /** Forgets the value stored under the key; nothing happens when there is none. */
    void remove(String key);
}
