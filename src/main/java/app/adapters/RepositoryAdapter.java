package app.adapters;

/**
 * A backend service as the wallet screen reads it, by kind: 3 the balances service, 4 the orders
 * service.
 */
public final class RepositoryAdapter {
    public final Object service;
    public final int kind;

    public RepositoryAdapter(Object service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
