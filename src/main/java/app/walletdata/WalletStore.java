package app.walletdata;

import api.WalletsQuery;

import app.api.CouponRequest;
import app.api.CouponResponse;
import app.api.ResponseCode;
import app.api.WalletRequest;
import app.core2.TagLogger;
import app.order.WalletOperationResponse;
import app.remote.WalletStub;
import app.repository.WalletCache;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

import payment.GatewayProvider;

import session.FirebaseSession;

/**
 * The passenger's wallets as the backend keeps them, which the wallet screen lists and the main
 * screen's wallet button shows: each wallet as its provider (a payment.GatewayProvider: the wallet,
 * its balance), asked of the backend session (api.WalletsQuery) each time a screen watches them
 * (a wallet screen opened anew shows the balance the backend keeps now) and again after each
 * change; none until the backend answers. It also makes the backend's wallet calls
 * (app.remote.WalletStub): a wallet creation goes to the backend, which opens the passenger's
 * wallet, and the wallets are asked anew; a coupon goes to the backend, which tops up the wallet
 * with a coupon it knows, and the wallets are asked anew.
 */
public final class WalletStore implements WalletCache, WalletStub {
    private final TagLogger logger = TagLogger.forClass(WalletStore.class);
    private final FirebaseSession backend;
    private final BehaviorSubject<List<Object>> wallets = BehaviorSubject.createDefault(Collections.emptyList());
    /** The wallet queries asked so far: only the answer to the last one is taken (an earlier one may be stale). */
    private final java.util.concurrent.atomic.AtomicInteger asks = new java.util.concurrent.atomic.AtomicInteger();

    public WalletStore(FirebaseSession backend) {
        this.backend = backend;
    }

    /** The passenger's wallets (payment.GatewayProvider) as last loaded, then each change; each watcher asks for them anew. */
    @Override
    public Observable<Object> observe() {
        return Observable.defer(() -> {
            load();
            return wallets;
        });
    }

    /** The wallets as last loaded (none before the backend answered). */
    public List<Object> current() {
        return wallets.getValue();
    }

    /** Asks the backend for the passenger's wallets; its answer replaces the kept ones unless a later ask was made (a failure keeps them). */
    @SuppressWarnings("unchecked")
    public void load() {
        int ask = asks.incrementAndGet();
        backend.send(new WalletsQuery()).subscribe(
                answer -> {
                    if (ask == asks.get()) {
                        wallets.onNext((List<Object>) answer);
                    }
                },
                error -> {
                    // The next watcher asks again.
                    logger.warning("The wallets could not be loaded: %s", error);
                });
    }

    /** The passenger's wallet: the first one kept (null while there is none). */
    public GatewayProvider wallet() {
        List<Object> kept = current();
        return kept.isEmpty() ? null : (GatewayProvider) kept.get(0);
    }

    /** Asks the backend to create the wallet of the request's account; once it answers, the wallets are asked anew. */
    @Override
    public Single<WalletOperationResponse> createWallet(WalletRequest request) {
        return backend.send(request).map(answer -> (WalletOperationResponse) answer).doOnSuccess(created -> load());
    }

    /**
     * Asks the backend to apply the coupon to the request's wallet (api.WalletCouponMessage); its
     * answer gives the outcome and the amount topped up. Once a coupon is applied, the wallets are
     * asked anew.
     */
    @Override
    public Single<CouponResponse> validateCoupon(CouponRequest request) {
        return backend.send(new api.WalletCouponMessage(request)).map(answer -> (CouponResponse) answer)
                .doOnSuccess(applied -> {
                    if (ResponseCode.of(applied.status) == ResponseCode.SUCCEEDED) {
                        load();
                    }
                });
    }

    /**
     * The wallet a payment goes from (a prefs.PreferenceStore, the wallet repository's stored
     * preference): the passenger's wallet, created on the backend when there is none yet (as the
     * coupon top-up does), as its id (a model.CardRef).
     */
    public prefs.PreferenceStore paymentWallet() {
        return () -> Observable.defer(() -> {
            GatewayProvider wallet = wallet();
            if (wallet != null) {
                return Observable.just(wallet.merchant);
            }
            return createWallet(new WalletRequest()).toObservable()
                    .filter(created -> Boolean.TRUE.equals(created.success) && created.walletId != null)
                    .map(created -> (Object) created.walletId);
        });
    }
}
