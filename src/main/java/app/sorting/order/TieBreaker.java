package app.sorting.order;

import app.orderlines.OrderPeriod;

import java.util.Comparator;

/**
 * Orders items whose sort keys are equal; kind 1: order periods by their end.
 */
public final class TieBreaker implements Comparator {
    public final int kind;

    public TieBreaker(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            default:
                return Long.compare(((OrderPeriod) a).end, ((OrderPeriod) b).end);
        }
    }
}
