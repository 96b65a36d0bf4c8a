package tariffs;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

/** The tariffs that the backend offers in the region (each a domain.Tariff): the latest list, then each change. */
public final class TariffRepository {
    private final BehaviorSubject<List> tariffs = BehaviorSubject.createDefault(Collections.emptyList());

    public void update(List received) {
        tariffs.onNext(received);
    }

    public Observable<List> observeTariffs() {
        return tariffs;
    }
}
