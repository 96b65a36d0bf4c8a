package records;

import domain.Payable;

/** A payable as it is recorded: its id and the amount owed. */
public final class PayableRecord {
    public final String id;
    public final Payable amount;

    public PayableRecord(String id, Payable amount) {
        this.id = id;
        this.amount = amount;
    }
}
