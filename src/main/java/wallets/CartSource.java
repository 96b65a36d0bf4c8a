package wallets;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

/** The wallet's payment providers (with their open amounts), as they change. */
public final class CartSource {
    private final BehaviorSubject<List<Object>> providers = BehaviorSubject.createDefault(Collections.emptyList());

    public Observable<List<Object>> observe() {
        return providers;
    }

    public void update(List<Object> list) {
        providers.onNext(list);
    }
}
