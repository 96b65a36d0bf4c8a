package app.handlers;

import android.content.Context;

import app.core.PresenterDependencies;
import app.dagger.AppComponent;
import app.transition.TransitionAnim;
import app.di.Component;
import app.screen.ViewContext;
import app.screen.ViewEvent;
import app.view.ScreenView;
import app.ui.ResponseEvent;

import com.lanviren.taxi.android.application.PassengerApplication;

import config.perf.LocalPrefsStore;

import component.ScreenIntent;

import core.Action;
import core.Event;

import dependencies.UiEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import main.MainActivity;

import session.FirebaseSession;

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

    /** The screen that a presenter building its own screen ({@link #bindScreen}) keeps. */
    public Object screenModel;

    /** Builds the presenter's screen from its scope; presenters that build their own screen override it. */
    public void bindScreen(Component component) {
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

    /** The view that the host made for a presenter whose screen is built in {@link #bindScreen}; null when the host made none. */
    public ScreenView hostView;

    /** The view of the screen: the host's {@link #hostView} when it made one, else the screen that {@link #createScreen} builds. */
    @Override
    public ScreenView createView(ViewContext context) {
        return hostView != null ? hostView : super.createView(context);
    }

    /** The subscriptions that end with the presenter (the same object as {@link #subscriptions}). */
    public final CompositeDisposable compositeDisposable = subscriptions;

    /** The presenter's logger (the same object as {@link #logger}). */
    public final app.core2.TagLogger log = logger;

    /** The model of the presenter's screen, made when the presenter is injected. */
    public Object model;

    /** The holder of the screen's state, for presenters that keep one. */
    public Object stateHolder;

    /** The title that the screen's header shows. */
    public String header;

    /** Takes what the presenter needs from the component of its screen; presenters that need something override it. */
    public void inject(AppComponent component) {
    }

    /** Takes what the presenter needs from the scope of its screen; presenters that need something override it. */
    public void inject(di.ScreenComponent scope) {
    }

    /** Takes what the presenter needs from the component and builds its screen; presenters that build their own override it. */
    public void init(AppComponent component) {
    }

    /** Called when the presenter starts its work (its first start). */
    public void onAttach() {
    }

    /** Subscribes to the streams that the screen shows; called after {@link #onAttach}. */
    public void subscribeToStreams() {
    }

    /** Called when the presenter ends: the presenter's subscriptions end. */
    public void onDetach() {
        subscriptions.clear();
    }

    /** The presenter's work starts at its first start: {@link #onAttach}, {@link #subscribeToStreams}, {@link #bindStreams}, then {@link #bind}. */
    @Override
    public void setupActions() {
        onAttach();
        subscribeToStreams();
        bindStreams();
        bind();
    }

    /** The presenter ends: {@link #unbind}, {@link #onDetach} and its end-of-life callbacks, then its view and subscriptions are released. */
    @Override
    public void destroy() {
        if (!destroyed) {
            unbind();
            onDetach();
            children.stopAll();
            for (Runnable callback : lifecycleCallbacks) {
                callback.run();
            }
            lifecycleCallbacks.clear();
        }
        super.destroy();
    }

    /** Handles one user action of a screen that reports {@link UiEvent}s; by default a view's event goes on as ScreenPresenter handles it. */
    public void onAction(UiEvent event) {
        Object action = event;
        if (action instanceof ViewEvent) {
            super.handleEvent((ViewEvent) action);
        }
    }

    /** Sends a command (its type with its payload) to the screen. */
    public final void emit(Action command) {
        sendCommand(command.type, command.payload);
    }

    /** Handles one user action on a screen that reports {@link Event}s. */
    public void onEvent(Event event) {
    }

    /** Passes an {@link Event} to {@link #onEvent(Event)}, an intent to {@link #onIntent}, a wallet screen's action to {@link #handleEvent(ResponseEvent)}, the others to {@link #onEvent(ViewEvent)}. */
    @Override
    public void handleEvent(ViewEvent event) {
        if (event instanceof Event) {
            onEvent((Event) event);
        } else if (event instanceof ScreenIntent) {
            onIntent((ScreenIntent) event);
        } else if (event instanceof ResponseEvent) {
            handleEvent((ResponseEvent) event);
        } else {
            onEvent(event);
        }
    }

    /** Handles one user action of any other kind: a {@link UiEvent} goes to {@link #onAction(UiEvent)}, the others as ScreenPresenter handles them. */
    public void onEvent(ViewEvent event) {
        Object action = event;
        if (action instanceof UiEvent) {
            onAction((UiEvent) action);
        } else {
            super.handleEvent(event);
        }
    }

    /** Sets the title of the screen's header. */
    public final void setHeader(String title) {
        this.header = title;
    }

    /** Sends a command (its type with its payload) to the screen. */
    public final void sendEvent(Action command) {
        sendCommand(command.type, command.payload);
    }

    /** The app's session with the backend, which the application keeps. */
    public FirebaseSession getSession() {
        MainActivity activity = getActivity();
        Context context = activity != null ? activity.getApplicationContext() : LocalPrefsStore.getAppContext();
        return ((PassengerApplication) context).getBackendSession();
    }

    /** The animation the screen opens with; presenters with their own override it. */
    public TransitionAnim getEnterTransition() {
        return transition;
    }

    /** The animation the host opens and closes this screen with: {@link #getEnterTransition}. */
    @Override
    public TransitionAnim getTransitionType() {
        return getEnterTransition();
    }

    /** Sends the command type with its payload to the screen (the name the list screens use). */
    public final void show(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** How the screen is animated when it opens and closes. */
    public handlers.ScreenAnimation screenAnimation;

    /** The direction the screen slides in from. */
    public animation.AnimationDirection animationDirection;

    /** The texts of the app's resources that the presenter shows; set by the host. */
    public resources.ResourceProvider resources;

    /** The binding of the presenter's screen, made when the presenter takes its dependencies. */
    public Object binding;

    /** Sends the command type, without payload, to the screen. */
    public final void post(Enum<?> type) {
        sendCommand(type, null);
    }

    /** Sends the command type with its payload to the screen. */
    public final void postWithData(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** The app's session with the backend (the same as {@link #getSession}). */
    public FirebaseSession session() {
        return getSession();
    }

    /** Takes what the presenter needs from its component; presenters that need something override it. */
    public void initDependencies(AppComponent component) {
    }

    /** Binds the screen to the streams it shows; called after {@link #subscribeToStreams}. */
    public void bindStreams() {
    }

    /** Handles one user action on a screen that reports {@link ScreenIntent}s. */
    public void onIntent(ScreenIntent intent) {
    }

    /** What the presenter's map screen runs in; set by the host. */
    public env.Environment environment;

    /** Steps that run when the presenter ends. */
    public final java.util.List<Runnable> lifecycleCallbacks = new java.util.ArrayList<>();

    /** The controller that the presenter drives (a map screen's driver controller); set when it is attached. */
    public Object controller;

    /** The binding of the screen that the presenter built in {@link #init}. */
    public Object screenBinding;

    /** Takes what the presenter needs from its component when it is attached; presenters that need something override it. */
    public void attach(AppComponent component) {
    }

    /** Starts the presenter's work on its screen; called at its first start, after {@link #bindStreams}. */
    public void bind() {
    }

    /** Ends the presenter's work on its screen; called when it ends. */
    public void unbind() {
    }

    /** The parts of the screen whose life follows the presenter's. */
    public final ChildViews children = new ChildViews();

    /** Tells where the presenter is in its life. */
    public final PresenterLifecycle lifecycle = new PresenterLifecycle();
}
