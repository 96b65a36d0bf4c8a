package model;

/** A new status of a payable, as the backend sends it. */
public final class StatusUpdate {
    public final String id;
    public final String status;

    public StatusUpdate(String id, String status) {
        this.id = id;
        this.status = status;
    }
}
