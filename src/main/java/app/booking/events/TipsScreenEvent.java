package app.booking.events;

import app.screen.ViewEvent;

/** A user event of the default tip screen (a TipsAction; SELECT_TIP carries the tip in percent). */
public final class TipsScreenEvent extends ViewEvent {

    public TipsScreenEvent(TipsAction type, Object payload) {
        super(type, payload);
    }
}
