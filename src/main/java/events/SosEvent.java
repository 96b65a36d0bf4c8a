package events;

import uikit.UiEvent;

/** A user action on the SOS screen. */
public final class SosEvent extends UiEvent {

    public SosEvent(SosEventType type, Object data) {
        super(type, data);
    }
}
