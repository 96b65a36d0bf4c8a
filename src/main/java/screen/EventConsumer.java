package screen;

import io.reactivex.rxjava3.functions.Consumer;

import sessiondata.SessionEvent;

/**
 * What the order screen's event handler does with a value, by kind: 1 a visibility change, 3 a
 * request to center the map again and 4 an address request become session events it handles;
 * 0, 5, 6, 7 and 8 are results of its chains (the payment, the drag, the address adjustment, the
 * place shown on the map, the details), kept by kind.
 */
public final class EventConsumer implements Consumer<Object> {
    public final EventHandler handler;
    public final int kind;

    public EventConsumer(EventHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                handler.handle(new SessionEvent(SessionEvent.VISIBILITY, value));
                return;
            case 3:
                handler.handle(new SessionEvent(SessionEvent.RECENTER, value));
                return;
            case 4:
                handler.handle(new SessionEvent(SessionEvent.ADDRESS_REQUESTED, value));
                return;
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                handler.accept(kind, value);
                return;
            default:
                throw new IllegalStateException("EventConsumer kind " + kind);
        }
    }
}
