package app.handlers;

import app.core.PresenterDependencies;
import app.di.Component;
import app.screen.ViewContext;
import app.toolbar.BackNavigation;
import app.screen.ViewEvent;
import app.view.ScreenView;
import app.ui.ResponseEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base type for simple presenters: a {@link ScreenPresenter} made from the app's dependencies or
 * from the context of its host (navigation.ScreenArgs, app.core.PresenterContext ..., which
 * extend them).
 */
public abstract class BasePresenter extends ScreenPresenter implements PresenterBase {

    public BasePresenter(PresenterDependencies mgr) {
        super(mgr);
    }

    /** The subscriptions that end with the presenter (the same object as {@link #subscriptions}). */
    public final CompositeDisposable disposables = subscriptions;

    /** The same subscriptions, under the name some presenters use. */
    public final CompositeDisposable compositeDisposable = subscriptions;

    /** The screen that a presenter building its own screen ({@link #bindScreen}) keeps. */
    public Object screenModel;

    /** Builds the presenter's screen from its scope; presenters that build their own screen override it. */
    public void bindScreen(Component component) {
    }

    /** Passes a wallet screen's action to {@link #handleEvent(ResponseEvent)}, the others as ScreenPresenter does. */
    @Override
    public void handleEvent(ViewEvent event) {
        if (event instanceof ResponseEvent) {
            handleEvent((ResponseEvent) event);
        } else {
            super.handleEvent(event);
            onEvent(event);
        }
    }

    /** Handles one user action on the screen; {@link #handleEvent(ViewEvent)} passes each here, and by default on to {@link #onEvent(dependencies.UiEvent)}. */
    public void onEvent(ViewEvent event) {
        onEvent((dependencies.UiEvent) event);
    }

    /** Handles one event of the screen; by default an event of a payment screen (a dependencies.Event) goes on to {@link #onEvent(dependencies.Event)}. */
    public void onEvent(dependencies.UiEvent event) {
        if (event instanceof dependencies.Event) {
            onEvent((dependencies.Event) event);
        }
    }

    /** Handles one event of a payment screen. */
    public void onEvent(dependencies.Event event) {
    }

    /** Handles one user action on a wallet screen. */
    public void handleEvent(ResponseEvent event) {
    }

    /** Closes the screen (see {@link #close}). */
    public final void dismissView() {
        close();
    }

    /** Sends the command type with its flag to the screen. */
    public final void sendEventWithFlag(Enum<?> type, boolean flag) {
        sendCommand(type, flag);
    }

    /** Sends the command type with its payload to the screen. */
    @Override
    public final void sendEventWithPayload(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** Sends the command type, without payload, to the screen. */
    public final void sendEvent(Enum<?> type) {
        sendCommand(type, null);
    }

    /** Sends the command type with its payload to the screen (as {@link #sendEventWithPayload}). */
    public final void emit(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** Sends the command type with its payload to the screen (as {@link #sendEventWithPayload}). */
    public final void publish(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** Sends the command type with its payload (a state of the screen) to the screen. */
    public final void sendState(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** Sends the command type, without payload, to the screen. */
    public final void sendCommand(Enum<?> type) {
        sendCommand(type, null);
    }

    /** Sends the command type with its payload to the screen (as {@link #sendEventWithPayload}). */
    public final void postCommand(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** Sends the command type, without payload, to the screen (as {@link #sendEvent}). */
    public final void postSignal(Enum<?> type) {
        sendCommand(type, null);
    }

    /** Sends a command made with its payload (a presentation.ViewCommand ...) to the screen. */
    public final void render(core.Action command) {
        sendCommand(command.type, command.payload);
    }

    /** Sends a command made with its payload to the screen (as {@link #render}). */
    public final void emitEvent(core.Action command) {
        sendCommand(command.type, command.payload);
    }

    /** Sends the command type, without payload, to the screen (as {@link #sendEvent}). */
    public final void signal(Enum<?> type) {
        sendCommand(type, null);
    }

    /** The view that the host made for a presenter whose screen is built in {@link #bindScreen}; null when the host made none. */
    public ScreenView hostView;

    /** The view of the screen: the host's {@link #hostView} when it made one, else the screen that {@link #createScreen} builds. */
    @Override
    public ScreenView createView(ViewContext context) {
        return hostView != null ? hostView : super.createView(context);
    }

    /** How the screen's toolbar goes back; null until the presenter sets it. */
    public BackNavigation backNavigation;

    /** Sets how the screen's toolbar goes back. */
    public final void setBackNavigation(BackNavigation navigation) {
        this.backNavigation = navigation;
    }

    /** Whether the presenter's screen is showing: it has a view and has not ended. */
    public boolean isActive() {
        return !destroyed && view != null;
    }

    /** The name that analytics reports the screen under: the presenter's class name unless it has its own. */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    /** The animation the screen is laid out and closed with: its transition unless the presenter has its own. */
    public app.transition.TransitionAnim getLayoutDirection() {
        return transition;
    }

    /** Takes the layout direction over as the screen's transition. */
    public final void updateTransition() {
        transition = getLayoutDirection();
    }

    /** Reports an action on the screen, and whether the user did it. */
    public final void trackAction(boolean byUser, String action) {
        analytics.Analytics.log(getScreenName() + "_" + action, "{by_user=" + byUser + "}");
    }

    /** Called once when the presenter ends, before its view and subscriptions are released. */
    public void onDestroy() {
    }

    @Override
    public void destroy() {
        if (!destroyed) {
            onDestroy();
        }
        super.destroy();
    }

    /** The animation the host opens and closes this screen with: its transition unless the presenter has its own. */
    public app.transition.TransitionAnim getTransition() {
        return transition;
    }

    @Override
    public app.transition.TransitionAnim getTransitionType() {
        return getTransition();
    }
}
