package app.webview;

import app.screen.ViewEvent;

/**
 * A user action on a web screen.
 */
public final class WebEvent extends ViewEvent {
    public WebEvent(WebEventType type, Object payload) {
        super(type, payload);
    }
}
