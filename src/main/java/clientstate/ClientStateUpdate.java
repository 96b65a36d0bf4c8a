package clientstate;

/** A change of the client's state: the key that changed and its new value. */
public final class ClientStateUpdate {
    public final String key;
    public final Object value;

    public ClientStateUpdate(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
