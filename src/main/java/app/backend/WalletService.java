package app.backend;

import app.remote.WalletApi;

/** The wallet service of a session: its backend API. */
public final class WalletService {
    public final WalletApi api;

    public WalletService(WalletApi api) {
        this.api = api;
    }

    private final io.reactivex.rxjava3.subjects.BehaviorSubject<java.util.List<Object>> wallets =
            io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(java.util.Collections.emptyList());

    /** The passenger's wallets now (none until the backend told them), then after each change. */
    public io.reactivex.rxjava3.core.Observable<java.util.List<Object>> observeWallet() {
        return wallets;
    }

    /** Takes the wallets the backend reported. */
    public void updateWallets(java.util.List<Object> latest) {
        wallets.onNext(latest);
    }
}
