package sources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.Map;

import model.CardRef;

/**
 * The cards' transaction histories as the backend last sent them: a map from a card and place key
 * to that card's transactions there. Each card's screen reads its part of it.
 */
public final class HistoryApi {
    public final BehaviorSubject<Map> histories = BehaviorSubject.createDefault(Collections.emptyMap());

    /** The histories, now and on each change; the card's screen picks the card's entries out of them. */
    public Observable<Map> observeHistory(CardRef cardId) {
        return histories;
    }

    /** Keeps the histories that the backend sent. */
    public void update(Map received) {
        histories.onNext(received);
    }
}
