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
        } else if (event instanceof dependencies.PresenterEvent presenterEvent) {
            onEvent(presenterEvent);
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
        if (hostView != null) {
            return hostView;
        }
        return screenHandler instanceof ScreenView handlerView ? handlerView : super.createView(context);
    }

    /** Sends the command type with its payload to the screen (the wallet screens' name for {@link #sendCommand}). */
    public final void send(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** Sends the command type, without payload, that hides a part of the screen. */
    public final void hide(Enum<?> type) {
        sendCommand(type, null);
    }

    /** The app's services, where the presenters of the wallet find the wallet's component. */
    public final app.services.AppServices graph() {
        return services;
    }

    /** Why the screen was left (null while it is open, or when it was closed otherwise); the opener reads it. */
    public presenter.ExitReason exitReason;

    /** Whether the screen has edits that leaving it would lose. */
    public boolean changed;

    /** Records whether the screen has edits that leaving it would lose. */
    public final void setChanged(boolean changed) {
        this.changed = changed;
    }

    /** Handles one event that the screen reports to its logic (an events.Event of the tariff screens). */
    public void onEvent(dependencies.PresenterEvent event) {
    }

    /** Starts the presenter's work; a presenter made by its parent screen's presenter is started by it. */
    public void start() {
    }

    /** Ends the presenter (the same as {@link #destroy}). */
    public final void dispose() {
        destroy();
    }

    /** The view presenter that shows this presenter's screen (its view, when it is a ScreenView). */
    public Object screenHandler;

    /** The passenger's ordering session; set by the parent that makes the presenter. */
    public session.OrderSession session;

    /** The passenger's ordering session. */
    public final session.OrderSession getSession() {
        return session;
    }

    /** Builds the screen's model, for presenters whose screen is a screens.ScreenModel; null for the others. */
    public screens.ScreenModel createScreenModel(dependencies.AppDependencies dependencies) {
        return null;
    }

    /** The screen: the view of the model that {@link #createScreenModel} builds, else the screen the base builds. */
    @Override
    public ScreenView createScreen(dependencies.AppDependencies dependencies) {
        screens.ScreenModel model = createScreenModel(dependencies);
        return model != null ? model.presenter : super.createScreen(dependencies);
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
