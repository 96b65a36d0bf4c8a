package app.pairs;

/** The two answers a payment screen waits for together: the methods to list and the choice. */
public final class ResultPair {
    public final Object items;
    public final Object selection;

    public ResultPair(Object items, Object selection) {
        this.items = items;
        this.selection = selection;
    }
}
