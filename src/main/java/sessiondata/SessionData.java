package sessiondata;

import app.domain.ResultItem;
import app.order.OrderInfo;

import io.reactivex.rxjava3.subjects.PublishSubject;

import live.LiveIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.Account;
import model.Restriction;

import util.Identifier;

/**
 * The session a screen works in: who is signed in, the order being made, the restriction of the
 * profile, the streams of the session's changes and the events that arrived before a handler
 * listened.
 */
public final class SessionData {
    /** The restriction of the signed-in profile; null while there is none. */
    public static final class Restrictions {
        public Restriction restriction;

        public Restriction current() {
            return restriction;
        }
    }

    /** Events kept in arrival order until a handler replays them. */
    public static final class EventBuffer implements Iterable<Object> {
        public final List<SessionEvent> events = new ArrayList<>();

        @Override
        public Iterator<Object> iterator() {
            return new LiveIterator<Object>(events);
        }
    }

    public final Identifier identifier = new Identifier();
    public final Restrictions restrictions = new Restrictions();
    /** The order being made (an {@link OrderInfo}). */
    public Object order = new OrderInfo();
    public Account account;
    /** The screen's visibility changes. */
    public final PublishSubject<Object> visibility = PublishSubject.create();
    /** Updates of the profile. */
    public final PublishSubject<Object> profileUpdates = PublishSubject.create();
    /** The user's locations as they arrive. */
    public final PublishSubject<ResultItem> locationUpdates = PublishSubject.create();
    /** The zone the user is in, as it changes. */
    public final PublishSubject<Object> zoneUpdates = PublishSubject.create();
    /** Requests to center the map on the user again. */
    public final PublishSubject<Object> recenterRequests = PublishSubject.create();
    /** Requests to look up an address. */
    public final PublishSubject<Object> addressRequests = PublishSubject.create();
    public final EventBuffer pendingEvents = new EventBuffer();
}
