package app.tips;

import app.bindings.Wrapper;
import app.services.ServiceHolder;

/**
 * Pays tips through the wallet: the wrapped API service sends them, the service holder gives the
 * backend client and the wallet repository the payment methods.
 */
public final class FensaTix {
    public final Wrapper api;
    public final ServiceHolder serviceHolder;
    /** The wallet repository (an app.dispatch8.WalletRepository). */
    public final Object walletRepository;

    public FensaTix(Wrapper api, ServiceHolder serviceHolder, Object walletRepository) {
        this.api = api;
        this.serviceHolder = serviceHolder;
        this.walletRepository = walletRepository;
    }
}
