package app.tilecache;

import analytics.ItemsConsumer;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import model.SyncPayload;

/**
 * The backend's saved sessions as last received, by id in the order they came, and a stream told
 * the whole set each time a new list replaces it.
 */
public final class SessionRegistry implements ItemsConsumer {
    public final LinkedHashMap<String, SyncPayload> sessions = new LinkedHashMap<>();
    public final PublishSubject<Collection<SyncPayload>> changes = PublishSubject.create();

    /** Replaces the sessions with the list (a later id overwrites an earlier one) and tells the stream. */
    @Override
    public void onItems(List items) {
        sessions.clear();
        for (Object item : items) {
            SyncPayload session = (SyncPayload) item;
            sessions.put(session.id, session);
        }
        changes.onNext(new ArrayList<>(sessions.values()));
    }
}
