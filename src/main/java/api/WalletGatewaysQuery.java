package api;

/**
 * Asks the backend for the merchants that the passenger's wallets are topped up through (each
 * wallet's top-up gateways); it answers with an api.WalletGatewaysMessage. On the wire: no fields.
 */
public final class WalletGatewaysQuery extends EmptyMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -350;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
