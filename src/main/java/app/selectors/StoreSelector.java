package app.selectors;

import app.platform.WalletGatewayHolder;

/**
 * Selects from one store of the app graph (profile, coupons); {@code kind} says which selection.
 */
public final class StoreSelector extends WalletGatewayHolder {
    public final Object store;
    public final int kind;

    public StoreSelector(Object store, int kind) {
        super(store);
        this.store = store;
        this.kind = kind;
    }
}
