package app.order;

import model.CardRef;

/**
 * A wallet transaction as the server gives it: the card or wallet it went through, what it was for,
 * the other side (its id and name), whether money came in or went out, the amount in minor units
 * and the comment.
 */
public final class Transaction {
    public final CardRef card;
    public final TransactionCategory category;
    public final Long targetId;
    public final String targetName;
    public final TransactionDirection direction;
    public final long amount;
    public final String comment;

    public Transaction(CardRef card, TransactionCategory category, Long targetId, String targetName,
            TransactionDirection direction, long amount, String comment) {
        this.card = card;
        this.category = category;
        this.targetId = targetId;
        this.targetName = targetName;
        this.direction = direction;
        this.amount = amount;
        this.comment = comment;
    }
}
