package app.store;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The entities kept on the device: entities() gives the current list and each change; put keeps
 * an entity in place of an equal one, or adds it.
 */
public final class StoreAccess {
    private final BehaviorSubject<List<Object>> entities = BehaviorSubject.createDefault(Collections.emptyList());

    public Observable<List<Object>> entities() {
        return entities;
    }

    public Completable put(Object entity) {
        return Completable.fromAction(() -> {
            synchronized (entities) {
                List<Object> next = new ArrayList<>(entities.getValue());
                int index = next.indexOf(entity);
                if (index >= 0) {
                    next.set(index, entity);
                } else {
                    next.add(entity);
                }
                entities.onNext(Collections.unmodifiableList(next));
            }
        });
    }
}
