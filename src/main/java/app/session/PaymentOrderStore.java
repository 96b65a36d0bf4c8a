package app.session;

import app.storage.KeyValueStore;

/**
 * Where the wallet screen keeps the payment order it is processing (its id and key, under
 * "PAYMENT_ORDER_ID" and "PAYMENT_ORDER_KEY"): the session's store.
 */
public final class PaymentOrderStore {
    public final KeyValueStore store;

    public PaymentOrderStore(KeyValueStore store) {
        this.store = store;
    }
}
