package transactions;

import domain.Payable;

/** One transaction of a card as its history lists it: its id, kind, amount and time (ms). */
public final class TransactionItem {
    public final String id;
    public final TransactionFilter kind;
    public final Payable amount;
    public final long time;

    public TransactionItem(String id, TransactionFilter kind, Payable amount, long time) {
        this.id = id;
        this.kind = kind;
        this.amount = amount;
        this.time = time;
    }
}
