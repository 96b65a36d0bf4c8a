package app.booking.events;

import app.screen.ViewEvent;

/** A user event of the pickup details screen (a DetailsAction; SAVE carries the name and comment). */
public final class DetailsScreenEvent extends ViewEvent {

    public DetailsScreenEvent(DetailsAction type, Object payload) {
        super(type, payload);
    }
}
