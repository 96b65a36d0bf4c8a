package cards;

import mapping.WalletEndpoint;

/**
 * The wallet part of the backend API as the top-up screen uses it: its wallet calls.
 */
public final class WalletApi {
    public final WalletEndpoint endpoint;

    public WalletApi(WalletEndpoint endpoint) {
        this.endpoint = endpoint;
    }
}
