package app.lookup;

import app.domain.ResultItem;
import app.orderflow.ResultLookup;

import io.reactivex.rxjava3.functions.Supplier;

/**
 * A call made only when it is subscribed to; kind 2 asks the lookup's repository what lies at
 * the point.
 */
public final class DeferredCall implements Supplier {
    public final ResultLookup lookup;
    public final ResultItem point;
    public final int kind;

    public DeferredCall(ResultLookup lookup, ResultItem point, int kind) {
        this.lookup = lookup;
        this.point = point;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            default:
                return lookup.repository.lookup(point);
        }
    }
}
