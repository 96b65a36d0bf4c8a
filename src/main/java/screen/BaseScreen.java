package screen;

import android.os.Handler;
import android.os.Looper;

import app.core.PresenterDependencies;
import app.core2.TagLogger;
import app.handlers.ScreenPresenter;

import cards.CardView;

import components.ScreenComponent;

import host.ScreenHost;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import sessiondata.SessionData;

import state.ScreenState;

/**
 * A presenter of a screen that is made in two steps: built with its dependencies, then given its
 * component ({@link #inject}) before it first attaches. {@link #onAttach} runs each time the
 * screen comes to the front (with {@link #onStart}), {@link #onDestroy} once when it ends.
 */
public abstract class BaseScreen extends ScreenPresenter {
    /** The states of the screens that are open, by screen. */
    public static final class StateRegistry {
        public final Map<Object, Object> states = new HashMap<>();
    }

    /** The registry the app's screens keep their states in. */
    public static final StateRegistry REGISTRY = new StateRegistry();

    /** The presenter's logger under the name the order screen's consumers use. */
    public final TagLogger log = logger;
    /** What the screen reaches of its host: its session, sources and events. */
    public final ScreenHost host;
    /** The screen's subscriptions (the presenter's own, disposed when it ends). */
    public final CompositeDisposable disposables = subscriptions;
    /** Runs work on the main thread after the current call has returned. */
    public final Handler mainThread = new Handler(Looper.getMainLooper());
    public final StateRegistry stateRegistry = REGISTRY;
    /** The flow the screen leaves to; read when the host asks for the closing animation. */
    public Transition nextFlow;
    /** The map card that the screen shows over its map, set by {@link #inject}. */
    public CardView mapCard;
    private boolean injected;

    public BaseScreen(PresenterDependencies component) {
        super(component);
        this.host = new ScreenHost(component);
    }

    /** The session the screen works in; null when there is none. */
    public SessionData session() {
        return host.session;
    }

    /** Sends the command with its payload to the view (the same as {@link #sendCommand}). */
    public final void send(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** The same as {@link #send} (the name the order screen's consumers use). */
    public final void show(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** The same as {@link #send} (the name the order screen's actions use). */
    public final void sendEvent(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** Takes the screen's dependencies from its component; runs once, before the first attach. */
    public abstract void inject(ScreenComponent component);

    /** The state this screen keeps in the registry. */
    public abstract ScreenState screenState();

    /** The screen comes to the front: its subscriptions are made. */
    public void onAttach() {
    }

    /** The screen ends: what it started is stopped. */
    public void onDestroy() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!injected) {
            injected = true;
            inject(host.component);
        }
        onAttach();
    }

    @Override
    public void destroy() {
        if (!destroyed) {
            onDestroy();
        }
        super.destroy();
    }
}
