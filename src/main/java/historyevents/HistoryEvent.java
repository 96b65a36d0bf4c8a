package historyevents;

import core.Event;

/** A user action on the card history screen: the filter chosen, the transaction opened, or none. */
public final class HistoryEvent extends Event {

    public HistoryEvent(HistoryAction type, Object payload) {
        super(type, payload);
    }
}
