package app.modules;

/**
 * The last price the order screen got for its route; cleared before a refresh so that no stale
 * price is shown.
 */
public final class PriceStore {
    public Object price;

    public void clear() {
        price = null;
    }
}
