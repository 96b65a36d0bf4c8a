package app.interactor;

import io.reactivex.rxjava3.functions.Consumer;

/** The steps of a route point lookup, by kind. 1: a lookup error is logged; 2: the found place is kept. */
public final class RouteStep implements Consumer<Object> {
    public final RouteHolder holder;
    public final int kind;

    public RouteStep(RouteHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                holder.logger.error("Error on route point lookup.", (Throwable) value);
                return;
            case 2:
                holder.place = value;
                return;
            default:
                throw new IllegalArgumentException("Unknown route step " + kind);
        }
    }
}
