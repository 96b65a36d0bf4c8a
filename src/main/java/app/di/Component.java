package app.di;

import app.session.SessionSource;
import app.ui.UiContext;

/**
 * The dependency scope of a wallet screen: its parent scope, the app-wide part, the session's
 * services and the module that gives the flow's navigator.
 */
public class Component {
    public final Object parent;
    public final Object navigationModule;
    private final UiContext uiContext;
    private final SessionSource sessionSource;

    public Component(Object parent, UiContext uiContext, SessionSource sessionSource, Object navigationModule) {
        this.parent = parent;
        this.uiContext = uiContext;
        this.sessionSource = sessionSource;
        this.navigationModule = navigationModule;
    }

    public UiContext uiContext() {
        return uiContext;
    }

    public SessionSource sessionSource() {
        return sessionSource;
    }
}
