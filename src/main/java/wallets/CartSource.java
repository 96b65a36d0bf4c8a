package wallets;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

/** The wallet's payment providers (with their open amounts), as they change. */
public final class CartSource {
    private final BehaviorSubject<List<Object>> providers = BehaviorSubject.createDefault(Collections.emptyList());
    /** The providers this source follows; null when it keeps its own. */
    private final Observable<List<Object>> upstream;

    public CartSource() {
        this.upstream = null;
    }

    /** A source whose providers are the ones the upstream gives (the passenger's wallets). */
    public CartSource(Observable<List<Object>> upstream) {
        this.upstream = upstream;
    }

    public Observable<List<Object>> observe() {
        return upstream != null ? upstream : providers;
    }

    public void update(List<Object> list) {
        providers.onNext(list);
    }
}
