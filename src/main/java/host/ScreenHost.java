package host;

import app.core.PresenterDependencies;

import components.ScreenComponent;

import connectivity.ConnectionInfo;

import interactions.InteractionStore;

import io.reactivex.rxjava3.subjects.PublishSubject;

import metrics.Tracker;

import parsing.Parser;

import requests.RequestInfoSource;

import sessiondata.SessionData;

import sources.PresenterSource;
import sources.StateSource;

/**
 * What a screen reaches of the host it is shown in: the session it works in, the sources of its
 * states and presenters, the user's interactions, the connection and the host's events.
 */
public final class ScreenHost {
    public final PresenterDependencies dependencies;
    /** The component the screen takes its dependencies from. */
    public ScreenComponent component;
    public SessionData session = new SessionData();
    public final InteractionStore interactions = new InteractionStore();
    public final Parser parser = new Parser();
    /** The device's connection as last reported. */
    public final Connection connection = new Connection();
    /** A link the host was opened with that no screen has taken yet; null for none. */
    public Object pendingLink;
    /** Events of the host that screens listen to. */
    public final PublishSubject<Object> events = PublishSubject.create();
    private final StateSource stateSource = new StateSource();
    private final PresenterSource presenterSource = new PresenterSource();
    private final Tracker tracker = new Tracker();
    private final RequestInfoSource requestInfo = new RequestInfoSource();
    private Object routes;

    /** The connection the host last reported. */
    public static final class Connection {
        private volatile ConnectionInfo info = new ConnectionInfo(true);

        public ConnectionInfo current() {
            return info;
        }

        public void update(ConnectionInfo info) {
            this.info = info;
        }
    }

    public ScreenHost(PresenterDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public StateSource stateSource() {
        return stateSource;
    }

    public PresenterSource presenterSource() {
        return presenterSource;
    }

    public Tracker tracker() {
        return tracker;
    }

    public RequestInfoSource requestInfo() {
        return requestInfo;
    }

    /** Attaches the routes the screen opens its children on. */
    public void attach(Object routes) {
        this.routes = routes;
    }

    /** The routes attached last; null before any. */
    public Object routes() {
        return routes;
    }
}
