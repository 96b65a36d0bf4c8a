package sources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.Map;

import model.CardRef;

/**
 * The cards' transaction histories as the backend last sent them: a map from a card and place key
 * to that card's transactions there. Each card's screen reads its part of it; given the backend
 * session, a card's history is asked of the backend when its screen first reads it.
 */
public final class HistoryApi {
    public final BehaviorSubject<Map> histories = BehaviorSubject.createDefault(Collections.emptyMap());

    /** The backend session that a card's history is asked of; null when none is asked. */
    private final session.FirebaseSession backend;

    /** The cards whose history was asked of the backend. */
    private final java.util.Set<CardRef> asked = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Histories that the backend is asked for: a card's, the first time its screen reads it. */
    public HistoryApi(session.FirebaseSession backend) {
        this.backend = backend;
    }

    /** The histories, now and on each change; the card's screen picks the card's entries out of them. */
    public Observable<Map> observeHistory(CardRef cardId) {
        if (backend != null && cardId != null && asked.add(cardId)) {
            load(cardId);
        }
        return histories;
    }

    /**
     * Asks the backend for the card's transactions (api.WalletHistoryQuery) and keeps them: for
     * each filter of the history (app.keys.MapKey of the card and the filter), the transactions of
     * its kind (all of them for ANY) by month (the month's number, 0 for January).
     */
    public void load(CardRef cardId) {
        backend.send(new api.WalletHistoryQuery(cardId)).subscribe(answer -> {
            Map<Object, Object> received = new java.util.HashMap<>(histories.getValue());
            for (transactions.TransactionFilter filter : transactions.TransactionFilter.values()) {
                Map<Long, java.util.List<Object>> byMonth = new java.util.LinkedHashMap<>();
                for (Object entry : (java.util.List<?>) answer) {
                    transactions.TransactionItem item = (transactions.TransactionItem) entry;
                    if (filter == transactions.TransactionFilter.ANY || filter == item.kind) {
                        java.util.Calendar time = java.util.Calendar.getInstance();
                        time.setTimeInMillis(item.time);
                        byMonth.computeIfAbsent((long) time.get(java.util.Calendar.MONTH), month -> new java.util.ArrayList<>()).add(item);
                    }
                }
                received.put(new app.keys.MapKey(cardId, filter), byMonth);
            }
            update(received);
        }, error -> asked.remove(cardId));
    }

    /** Keeps the histories that the backend sent. */
    public void update(Map received) {
        histories.onNext(received);
    }
}
