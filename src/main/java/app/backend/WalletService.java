package app.backend;

import app.remote.WalletApi;

/** The wallet service of a session: its backend API. */
public final class WalletService {
    public final WalletApi api;

    public WalletService(WalletApi api) {
        this.api = api;
    }
}
