package payments;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The passenger's wallet: its balances by currency, and its updates, from outside (the backend)
 * and from the app.
 */
public final class WalletState {
    public final Map<String, Object> balances = new LinkedHashMap<>();
    public final PublishSubject<Object> externalUpdates = PublishSubject.create();
    public final PublishSubject<Object> internalUpdates = PublishSubject.create();
}
