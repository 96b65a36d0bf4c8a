package app.remote;

/** The backend channel of the wallet calls: the stub that makes them. */
public final class WalletChannel {
    public final WalletStub stub;

    public WalletChannel(WalletStub stub) {
        this.stub = stub;
    }
}
