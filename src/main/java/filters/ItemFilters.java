package filters;

import elements.SelectableItem;

import io.reactivex.rxjava3.functions.Predicate;

/** Filters tapped rows; kind 5 lets through a card row that is enabled and not selected yet. */
public final class ItemFilters implements Predicate<Object> {
    public final int kind;

    public ItemFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object row) {
        switch (kind) {
            case 5:
                return !(row instanceof SelectableItem) || ((SelectableItem) row).enabled && !((SelectableItem) row).selected;
            default:
                throw new IllegalStateException("ItemFilters kind " + kind);
        }
    }
}
