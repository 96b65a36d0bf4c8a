package cards;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

/** The payment gateways that can pay for the selected service classes: the latest list, then each change. */
public final class ServiceSelectionSource {
    private final BehaviorSubject<List> gateways = BehaviorSubject.createDefault(Collections.emptyList());

    public void update(List received) {
        gateways.onNext(received);
    }

    public Observable<List> observe() {
        return gateways;
    }
}
