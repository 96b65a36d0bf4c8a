package client;

/** Hands a client's calls to the holder that serves them (a view port, a cart). */
public final class ClientSupplier {
    public final Object holder;

    public ClientSupplier(Object holder) {
        this.holder = holder;
    }
}
