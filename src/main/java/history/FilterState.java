package history;

import java.util.List;

import transactions.TransactionFilter;

/** The filter choices of the card history screen, in display order, and the one applied. */
public final class FilterState {
    public final List filters;
    public final TransactionFilter selected;

    public FilterState(List filters, TransactionFilter selected) {
        this.filters = filters;
        this.selected = selected;
    }
}
