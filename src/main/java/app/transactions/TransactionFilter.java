package app.transactions;

import app.history.TransactionKind;

import model.CardRef;

/**
 * What the wallet history shows: the transactions of the account, of one kind.
 */
public final class TransactionFilter {
    public final CardRef account;
    public final TransactionKind kind;

    public TransactionFilter(CardRef account, TransactionKind kind) {
        this.account = account;
        this.kind = kind;
    }
}
