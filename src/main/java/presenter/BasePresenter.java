package presenter;

import anim.Transition;
import bus.ActionBus;
import core.Action;
import di.ScreenComponent;
import navigation.Navigator;
import settings.Setting;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens hosted by a {@link Navigator}. The subclass builds its view binding in
 * {@link #bind} and stores it in {@link #screen}; from {@link #onStart} on, the user's actions
 * posted to {@link #actionBus} reach {@link #onAction}, and commands given to
 * {@link #sendCommand} reach the screen (those sent before the start wait for it).
 * {@link #close} ends the presenter and asks the navigator to finish the screen.
 */
public abstract class BasePresenter implements app.handlers.ScreenNavigator {

    /** The navigator that hosts this screen. */
    public final Navigator host;

    /** Builds this screen's view; set by the subclass, read by the host. */
    public Object viewFactory;

    /** The view binding that receives the commands; set in {@link #bind}. */
    public CommandScreen screen;

    /** Subscriptions that end when the screen closes. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The user's actions on this screen, as posted by its view. */
    public final ActionBus actionBus = new ActionBus();

    /** Where the user goes when this screen closes; null when the screen sets none. */
    public ExitTarget exitTarget;

    /** The transition of this screen; null leaves the navigator's own. */
    public Transition defaultTransition;

    /** The animation the host opens and closes this screen with; set by the code that makes it. */
    public app.transition.TransitionAnim transition;

    /** Names this screen to the navigator (for example the id of the order it shows). */
    public String tag;

    private boolean started;

    private boolean closed;

    private final List<Action> pendingCommands = new ArrayList<>();

    private Disposable actionSubscription;

    public BasePresenter(Navigator navigator) {
        this.host = navigator;
    }

    /** Builds the view binding from the screen's component and sets {@link #screen}. */
    public abstract void bind(ScreenComponent scope);

    /** Handles one user action on the screen. */
    public abstract void onAction(Action action);

    /** Starts listening to the user's actions and sends the commands kept so far. */
    public void onStart() {
        started = true;
        if (actionSubscription == null) {
            actionSubscription = actionBus.actions.subscribe(this::onAction);
        }
        List<Action> queued = new ArrayList<>(pendingCommands);
        pendingCommands.clear();
        for (Action command : queued) {
            deliver(command);
        }
    }

    /** Stops listening to the user's actions; commands wait for the next start. */
    public void onStop() {
        started = false;
        if (actionSubscription != null) {
            actionSubscription.dispose();
            actionSubscription = null;
        }
    }

    /** Called when a device setting changes while the screen is shown. */
    public void onSettingChanged(Setting setting) {
    }

    /** The transition the navigator uses when it opens or finishes this screen. */
    public Transition getTransition() {
        return defaultTransition;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    /** The same as {@link #sendCommand}. */
    @Override
    public final void post(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** Sends a command (its type and payload) to the screen, or keeps it until the start. */
    public final void sendCommand(Enum<?> type, Object payload) {
        // A presenter that sets a viewFactory (a BiFunction) has its screen's commands made by it.
        Action command = viewFactory instanceof java.util.function.BiFunction factory
                ? (Action) factory.apply(type, payload) : new Action(type, payload);
        if (started && screen != null) {
            deliver(command);
        } else {
            pendingCommands.add(command);
        }
    }

    /** Ends the presenter and has the navigator finish its screen; later calls do nothing. */
    public final void close() {
        if (closed) {
            return;
        }
        closed = true;
        onStop();
        pendingCommands.clear();
        disposables.dispose();
        host.close(this);
    }

    private void deliver(Action command) {
        if (screen != null) {
            screen.handleCommand(command);
        } else {
            pendingCommands.add(command);
        }
    }
}
