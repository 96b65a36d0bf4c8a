package app.sorting;

import app.orderlines.OrderPeriod;

import java.util.function.ToLongFunction;

/**
 * The key that items are sorted by; kind 1: the start of an order period.
 */
public final class SortKeyExtractor implements ToLongFunction {
    public final int kind;

    public SortKeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public long applyAsLong(Object item) {
        switch (kind) {
            default:
                return ((OrderPeriod) item).start;
        }
    }
}
