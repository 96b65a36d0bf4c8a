package app.history;

import app.model.Payable;
import app.order.TransactionCategory;
import app.order.TransactionDirection;

import model.CardRef;

/**
 * A row of the wallet history: the card or wallet, the two sides, the kind of transaction, its
 * category, direction, amount in minor units and comment.
 */
public final class TransactionRecord {
    public final CardRef card;
    public final Payable ownSide;
    public final Payable otherSide;
    public final TransactionKind kind;
    public final TransactionCategory category;
    public final TransactionDirection direction;
    public final long amount;
    public final String comment;

    public TransactionRecord(CardRef card, Payable ownSide, Payable otherSide, TransactionKind kind,
            TransactionCategory category, TransactionDirection direction, long amount, String comment) {
        this.card = card;
        this.ownSide = ownSide;
        this.otherSide = otherSide;
        this.kind = kind;
        this.category = category;
        this.direction = direction;
        this.amount = amount;
        this.comment = comment;
    }
}
