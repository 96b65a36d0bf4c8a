package app.dispatch2;

import app.inject.Provider;
import app.inject.ValueProvider;

/**
 * A binding of the app graph made from one or two other bindings, chosen by kind: 9 is the child
 * graph's default tip sync (createPassengerTips), 100 the child graph's payment methods store (its
 * dispatcher's createPaymentMethodStore), 6 the child graph's session store keys (the parent's),
 * -1 (one binding) the child graph's map client, 5 the root graph's city repository (its zones kept
 * in the tile cache of the second binding). The other kinds have no binding here.
 */
public final class ProviderFactory implements ValueProvider {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ProviderFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public ProviderFactory(Provider first) {
        this(first, null, -1);
    }

    public ProviderFactory(Provider first, byte kind) {
        this(first, null, 100 + kind);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 9:
                // The child graph's default tip sync: the tips store's default tip (the second
                // binding, the graph's background handler queue, is not read here).
                return new account.sync.TipsSync(new app.trips.DefaultTipSource((app.trips.TipsStore) first.get()));
            case 6:
                // The child graph's session store keys: the parent graph's (the first binding); the
                // payment change source is not read here.
                return first.get();
            case -1:
                // The child graph's map client (the handle of the screen's map); the trip state
                // it is made from is not read here.
                return new maps.MapClient();
            case 5:
                // The root graph's city repository over its tile cache (the second binding); the
                // state combo (the first) is not read here.
                return new app.bootstrap.CityRepository((app.tilecache.TileCache) second.get());
            case 100:
                // The passenger's payment methods grouped by their card, for the payment type
                // screen (the first binding is not read here).
                return new app.dispatch8.PaymentMethodStore();
            default:
                throw new IllegalStateException("No provider binding " + kind);
        }
    }
}
