// Stand-in for the Facebook SDK's SessionEventsState (com.facebook.appevents, internal to
// facebook-core, so not reachable from the app): the app events of one access token and app id
// waiting to be sent, with the attribution ids and the anonymous device id they are sent with.
package appevents;

import com.facebook.appevents.AppEvent;
import com.facebook.internal.AttributionIdentifiers;

import java.util.ArrayList;
import java.util.List;

/** The events of one access token and app id that are waiting to be sent. */
public final class EventsState {
    /** At most this many events wait; later ones are dropped. */
    private static final int MAX_ACCUMULATED_LOG_EVENTS = 1000;

    public final AttributionIdentifiers attributionIdentifiers;
    public final String anonymousAppDeviceGUID;
    private final List<AppEvent> events = new ArrayList<>();

    public EventsState(AttributionIdentifiers attributionIdentifiers, String anonymousAppDeviceGUID) {
        this.attributionIdentifiers = attributionIdentifiers;
        this.anonymousAppDeviceGUID = anonymousAppDeviceGUID;
    }

    public synchronized void addEvent(AppEvent event) {
        if (events.size() < MAX_ACCUMULATED_LOG_EVENTS) {
            events.add(event);
        }
    }

    /** How many events wait. */
    public synchronized int eventCount() {
        return events.size();
    }
}
