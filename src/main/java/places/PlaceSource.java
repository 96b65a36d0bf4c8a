package places;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

/** The user's saved places, as they change. */
public final class PlaceSource {
    private final BehaviorSubject<List<Object>> places = BehaviorSubject.createDefault(Collections.emptyList());

    public Observable<List<Object>> observe() {
        return places;
    }

    public void update(List<Object> list) {
        places.onNext(list);
    }
}
