package api;

/**
 * Asks the backend for the passenger's wallets; it answers with an api.WalletsMessage. On the
 * wire: no fields.
 */
public final class WalletsQuery extends EmptyMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -171;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
