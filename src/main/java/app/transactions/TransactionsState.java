package app.transactions;

import java.util.Map;

/**
 * What the transactions list shows: the transactions grouped by key, and whether there is any
 * entry at all (an empty result shows the empty-list state).
 */
public final class TransactionsState {
    public final Map items;
    public final boolean notEmpty;

    public TransactionsState(Map items, boolean notEmpty) {
        this.items = items;
        this.notEmpty = notEmpty;
    }
}
