package app.transactions;

import app.resources.ScreenResources;

import domain.PaymentOption;

/**
 * A filter of the wallet history: the payment option it keeps, the texts it is named with, and
 * whether it is the chosen one.
 */
public final class FilterOption implements app.section.ComparableItem {
    /** The filter it keeps (a transactions.TransactionFilter of the card history). */
    public final Object option;
    public final ScreenResources resources;
    public final boolean selected;

    public FilterOption(Object option, ScreenResources resources, boolean selected) {
        this.option = option;
        this.resources = resources;
        this.selected = selected;
    }

    /** A filter's row is a chip: all chips are of one kind. */
    @Override
    public Object getType() {
        return FilterOption.class;
    }

    @Override
    public boolean hasSameContent(app.section.ComparableItem other) {
        return other instanceof FilterOption filter && filter.option == option && filter.selected == selected;
    }

    @Override
    public boolean isSameItem(app.section.ComparableItem other) {
        return other instanceof FilterOption filter && filter.option == option;
    }
}
