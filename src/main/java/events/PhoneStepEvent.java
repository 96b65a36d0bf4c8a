package events;

import uikit.UiEvent;

/** A user action on a code step: a PhoneStepEventType and the value it carries. */
public final class PhoneStepEvent extends UiEvent {

    public PhoneStepEvent(PhoneStepEventType type, Object payload) {
        super(type, payload);
    }
}
