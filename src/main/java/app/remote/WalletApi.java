package app.remote;

/** The wallet part of the backend API. */
public final class WalletApi {
    public final WalletChannel channel;

    public WalletApi(WalletChannel channel) {
        this.channel = channel;
    }
}
