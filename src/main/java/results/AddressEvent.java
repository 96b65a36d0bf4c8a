package results;

import app.screen.ViewEvent;

/** A user action on the address screen. */
public final class AddressEvent extends ViewEvent {

    public AddressEvent(AddressType type, Object payload) {
        super(type, payload);
    }
}
