package app.booking.events;

import app.screen.ViewEvent;

/** A user event of the wallet "about" screen (an AboutAction). */
public final class AboutScreenEvent extends ViewEvent {

    public AboutScreenEvent(AboutAction type, Object payload) {
        super(type, payload);
    }
}
