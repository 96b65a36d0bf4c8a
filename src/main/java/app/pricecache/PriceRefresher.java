package app.pricecache;

import app.holders.ValueHolder;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Keeps the order's last price (its holder's value is an app.modules.PriceStore) and asks for the
 * price anew: each refresh is told to whoever fetches the price.
 */
public final class PriceRefresher {
    public final ValueHolder holder;
    /** Each request for a fresh price. */
    public final PublishSubject<Object> refreshes = PublishSubject.create();

    public PriceRefresher(ValueHolder holder) {
        this.holder = holder;
    }

    /** Asks for the price anew. */
    public void refresh() {
        refreshes.onNext(this);
    }
}
