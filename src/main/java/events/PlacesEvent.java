package events;

import app.screen.ViewEvent;

/** A user action on the favourite places screen: a {@link PlacesEventKind} and its payload. */
public final class PlacesEvent extends ViewEvent {

    public PlacesEvent(PlacesEventKind type, Object payload) {
        super(type, payload);
    }
}
