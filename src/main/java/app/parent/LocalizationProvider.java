package app.parent;

import app.inject.ValueProvider;

/**
 * A binding that a child app graph takes from its parent graph (an AppComponent), by kind. The
 * child graph reads 17 (the parent's preferences, for its tips store), 11 (the same, for its trip
 * stats), 12 (the trip state that tells the payment screens of changes to the passenger's payment
 * methods, and the wallet screen of its wallets: the application's app.walletdata.WalletStore),
 * 21 (the app's backend session, for its places history), 15 and 20 (the parent's session store keys and preferences, for the child's session
 * store and keys) and 23 (the service classes' pictures, for the order
 * screen's rates) and 24 (the holder of the backend session, for the order's coupons); the other kinds have no binding here.
 */
public final class LocalizationProvider implements ValueProvider {
    public final Object parent;
    public final int kind;

    public LocalizationProvider(Object parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 17:
                // The parent graph's preferences, which the child's tips store keeps the default
                // tip in (as AppComponent.tipsMigration gives its store).
                return ((app.dagger.AppComponent) parent).preferenceStore();
            case 11:
                // The parent graph's preferences, which the child's trip stats are (the wallet
                // screen reads its stored merchants and cards from them).
                return ((app.dagger.AppComponent) parent).preferenceStore();
            case 12:
                // No service here tells of such changes: the screens see none. The wallet screen
                // reads the same trip state as its wallets as last loaded: the passenger's wallets
                // that the application keeps from the backend.
                return new WalletTripState();
            case 21:
                // The backend session of the application that the parent (root) graph is built
                // from, which keeps the places history.
                return ((com.lanviren.taxi.android.application.PassengerApplication)
                        ((app.instance.AppInstance) ((app.dagger.AppComponent) parent).parent).context).getBackendSession();
            case 15:
                // The parent graph's session store keys, which the child's are.
                return ((app.dagger.AppComponent) parent).getSessionStoreKeys();
            case 20:
                // The parent graph's preferences, which the child's clock binding and session
                // store are.
                return ((app.dagger.AppComponent) parent).preferenceStore();
            case 23:
                // The service classes' pictures (an account.sync.ItemRepository, as the child
                // graph's ConfigProvider 1 gives the fares screen), that the order screen's rates read.
                return new app.network.ConfigProvider(null, null, 1).get();
            case 24:
                // The holder of the same backend session (as 21), whose order updates the order's
                // coupons screen (app.payment.OrderListPresenter's order mode) follows.
                return new services.SessionHolder((session.FirebaseSession) new LocalizationProvider(parent, 21).get());
            default:
                throw new IllegalStateException("No parent binding " + kind);
        }
    }

    /**
     * The passenger's wallets that the application of the parent (root) graph keeps from the
     * backend (as case 21 reads its backend session).
     */
    private app.walletdata.WalletStore wallets() {
        return ((com.lanviren.taxi.android.application.PassengerApplication)
                ((app.instance.AppInstance) ((app.dagger.AppComponent) parent).parent).context).getWallets();
    }

    /** The trip state of the payment screens: no change of the payment methods, and the passenger's wallets. */
    private final class WalletTripState implements app.store.PaymentChangeSource, app.repository.WalletCache {
        @Override
        public io.reactivex.rxjava3.core.Observable<Object> changes() {
            return io.reactivex.rxjava3.core.Observable.empty();
        }

        @Override
        public io.reactivex.rxjava3.core.Observable<Object> observe() {
            return wallets().observe();
        }
    }
}
