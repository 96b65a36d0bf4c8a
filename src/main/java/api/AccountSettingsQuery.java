package api;

/**
 * Asks the backend for the signed-in passenger's settings and the features it turns on for them;
 * it answers with an api.AccountSettingsMessage. On the wire: no fields.
 */
public final class AccountSettingsQuery extends EmptyMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -290;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
