package uikit;

import app.screen.ViewEvent;

/**
 * A user action on one of the trip's side screens (SOS, chat, appearance): its type and the value
 * it carries ({@link #data}, the same as the payload).
 */
public class UiEvent extends ViewEvent {
    public final Object data;

    public UiEvent(Enum<?> type, Object data) {
        super(type, data);
        this.data = data;
    }

    /** The value as text (for example the text typed in an input). */
    public String getValue() {
        return data == null ? null : data.toString();
    }
}
