package app.listener;

import app.core.AppComponent;

/**
 * A part of the app that works with the connection component while attached to it: attach hands
 * over the component's services, detach takes them back.
 */
public interface ComponentListener {
    void attach(AppComponent component);

    void detach(AppComponent component);
}
