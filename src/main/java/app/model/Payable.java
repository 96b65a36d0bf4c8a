package app.model;

import protocol.OpaqueMessage;

/**
 * A bonus amount paid towards an order (SecondaryCustomerOrderDetails's bonusAmount). No first-
 * commit file shows its fields, so it is read and written with none (see OpaqueMessage).
 */
public final class Payable extends OpaqueMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -10;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    /** The amount in the currency's minor units; negative for a charge owed. */
    public long amount;

    /** The id of what is paid for or with (a bonus, the other side of a wallet transaction); null when unknown. */
    public Long id;
    /** The name of that side; null when unknown. */
    public String name;

    public Payable() {
    }

    /** The own side of a wallet transaction: the amount it moved. */
    public Payable(app.order.Transaction transaction) {
        this.amount = transaction.amount;
    }

    /** A side named by its id and name. */
    public Payable(Long id, String name) {
        this.id = id;
        this.name = name;
    }
}
