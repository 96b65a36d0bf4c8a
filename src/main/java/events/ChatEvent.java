package events;

import uikit.UiEvent;

/** A user action on the chat screen. */
public final class ChatEvent extends UiEvent {

    public ChatEvent(ChatEventType type, Object data) {
        super(type, data);
    }
}
