package model;

/**
 * A saved item as the backend sends and receives it: its id and its value (null when it has none).
 */
public final class SyncPayload {
    public final String id;
    public String value;

    public SyncPayload(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
