package app.handlers;

import android.content.Context;

import app.core.PresenterDependencies;
import app.transition.TransitionAnim;
import app.di.Component;
import app.screen.ViewContext;
import app.toolbar.BackNavigation;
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
public abstract class BasePresenter extends ScreenPresenter implements PresenterBase, common.StateHandler {

    public BasePresenter(PresenterDependencies mgr) {
        super(mgr);
        // A presenter made with a graph takes its parts before its own constructor reads them.
        if (mgr.graph != null) {
            inject(mgr.graph);
        }
        if (mgr.mapEnvironment != null) {
            // What a map screen runs in (the waypoint screens read it as they are made).
            environment = mgr.mapEnvironment;
        }
        // A screen context may carry what the screen works in and the device it runs on (the ride
        // order screen reads them as it is made).
        if (mgr instanceof app.core.ScreenContext screenContext) {
            screenEnvironment = screenContext.environment;
            deviceInfo = screenContext.deviceInfo;
        }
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

    /** Handles one event of the screen (as {@link #onAction}). */
    public void onEvent(dependencies.UiEvent event) {
        onAction(event);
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
    public final void sendEvent(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** Sends the command type, without payload, to the screen (as {@link #sendEvent(Enum)}). */
    public final void sendEmptyEvent(Enum<?> type) {
        sendCommand(type, null);
    }

    /** Sends the command type, without payload, to the screen (the chat screen's name for {@link #sendEvent(Enum)}). */
    public final void sendEmptyCommand(Enum<?> type) {
        sendCommand(type, null);
    }

    /** Sends the command type with its payload to the screen (as {@link #sendEventWithPayload}). */
    public final void emit(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** Sends the command type with its payload to the screen (as {@link #sendEventWithPayload}). */
    public final void emitWith(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** Sends the command type, without payload, to the screen (as {@link #sendEvent}). */
    public final void emit(Enum<?> type) {
        sendCommand(type, null);
    }

    /** Sends the command type with its payload to the screen (as {@link #sendEventWithPayload}). */
    public final void notify(Enum<?> type, Object payload) {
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

    /** The view of the screen: the host's {@link #hostView} when it made one, else the screen that {@link #createScreen} builds; it is passed to {@link #viewMade}. */
    @Override
    public ScreenView createView(ViewContext context) {
        ScreenView made = hostView != null ? hostView
                : screenHandler instanceof ScreenView handlerView ? handlerView : super.createView(context);
        viewMade(made);
        return made;
    }

    /** Whether a view was made for the screen already (see {@link #viewMade}). */
    private boolean viewLoaded;

    /**
     * Passes a view made for the screen to {@link #onLoaded} (the first one, when it is the view
     * side of a screen, a screen.ScreenView) or {@link #onUpdated} (a later one, made again when
     * the screen's content changed, when it is an anim.ViewUpdate). It runs before the view is
     * attached, so the commands sent there are rendered on it as soon as it is.
     */
    private void viewMade(ScreenView made) {
        Object view = made;
        boolean first = !viewLoaded;
        viewLoaded = true;
        if (first && view instanceof screen.ScreenView loaded) {
            onLoaded(loaded);
        } else if (!first && view instanceof anim.ViewUpdate update) {
            onUpdated(update);
        }
    }

    /**
     * Called with the first view made for the screen (added for UserInfoPresenter, which shows its
     * fields' enabled state on it); presenters that show state on a new view override it.
     */
    public void onLoaded(screen.ScreenView view) {
    }

    /**
     * Called with a view made again for the screen after the first (added for UserInfoPresenter,
     * which shows its fields' enabled state again on it); presenters that show state on a new view
     * override it.
     */
    public void onUpdated(anim.ViewUpdate update) {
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

    /** What the screen works in (its settings, its map's events); set by the parent that makes the presenter. */
    public app.env.ScreenEnvironment screenEnvironment;

    /** The app and device the screen runs on, for its analytics; set by the parent that makes the presenter. */
    public app.device.DeviceInfo deviceInfo;

    /** What the screen works in; null until the parent set it. */
    public final app.env.ScreenEnvironment environment() {
        return screenEnvironment;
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

    /**
     * The name that analytics reports the screen under: the screen supplier's name when the
     * presenter has one, else the presenter's class name, unless the presenter has its own.
     */
    public String getScreenName() {
        return screenSupplier != null ? String.valueOf(screenSupplier.get()) : getClass().getSimpleName();
    }

    /** Supplies the screen's name (an app.payment.ScreenSupplier); null for presenters without one. */
    public java.util.function.Supplier screenSupplier;

    /** The view presenter that shows this presenter's screen, made when the presenter is injected. */
    public Object screen;

    /** Called when the presenter's work on its screen starts, after {@link #onAttach}. */
    public void onViewAttached() {
    }

    /** Where the flow goes when the screen closes; null goes back to where it came from. */
    public app.presenter.NavTarget navTarget;

    /**
     * The texts of the screen: those named by the screen's name in snake case ("cancel_order" for
     * "CancelOrder"), from the app's context.
     */
    public java.util.function.Supplier<app.strings.PlaceInfoSource> strings = () -> {
        MainActivity activity = getActivity();
        Context context = activity != null ? activity.getApplicationContext() : LocalPrefsStore.getAppContext();
        return new app.strings.PlaceInfoSource(context, getScreenName().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT));
    };

    /** The time left (milliseconds) before the screen's offer ends, as the screen shows it. */
    public long timeLeft;

    /** Sets the time left before the screen's offer ends. */
    public final void setTimeLeft(long timeLeft) {
        this.timeLeft = timeLeft;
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

    /** The animation the host opens and closes this screen with: {@link #getEnterTransition} unless the presenter has its own. */
    public app.transition.TransitionAnim getTransition() {
        return getEnterTransition();
    }

    /** The presenter's logger (the same object as {@link #logger}). */
    public final app.core2.TagLogger log = logger;

    /** The logger of the presenter's errors (the same object as {@link #logger}). */
    public final app.core2.TagLogger errorLogger = logger;

    /** The model of the presenter's screen, made when the presenter is injected. */
    public Object model;

    /** The holder of the screen's state, for presenters that keep one. */
    public Object stateHolder;

    /** The title that the screen's header shows. */
    public String header;

    /** Takes what the presenter needs from the scope of its screen; presenters that need something override it. */
    public void inject(di.ScreenComponent scope) {
    }

    /** Takes what the presenter needs from the app's dependency graph; presenters that need something override it. */
    public void inject(app.dagger.AppComponent component) {
    }

    /** Called when the presenter starts its work (its first start). */
    public void onAttach() {
    }

    /** Subscribes to the streams that the screen shows; called after {@link #onAttach}. */
    public void subscribeToStreams() {
    }

    /** Subscribes to the streams that the screen follows (the ride order's name); called after {@link #subscribeToStreams}. */
    public void bindSubscriptions() {
    }

    /** Called when the presenter ends: the presenter's subscriptions end. */
    public void onDetach() {
        subscriptions.clear();
    }

    /** The presenter's work starts at its first start: {@link #onAttach}, {@link #onViewAttached}, {@link #subscribeToStreams}, {@link #bindSubscriptions}, {@link #bindStreams}, then {@link #bind}. */
    @Override
    public void setupActions() {
        onAttach();
        onViewAttached();
        subscribeToStreams();
        bindSubscriptions();
        bindStreams();
        bind();
    }

    /** The presenter ends: {@link #onDestroy}, {@link #unbind}, {@link #onDetach} and its end-of-life callbacks, then its view and subscriptions are released. */
    @Override
    public void destroy() {
        if (!destroyed) {
            onDestroy();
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

    /** Handles one user action of a screen that reports {@link UiEvent}s: a payment screen's event (a dependencies.Event) goes to {@link #onEvent(dependencies.Event)}, a view's event on as ScreenPresenter handles it. */
    public void onAction(UiEvent event) {
        Object action = event;
        if (action instanceof dependencies.Event) {
            onEvent((dependencies.Event) action);
        } else if (action instanceof ViewEvent) {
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

    /** Passes an {@link Event} to {@link #onEvent(Event)}, an intent to {@link #onIntent}, a wallet screen's action to {@link #handleEvent(ResponseEvent)}, a tariff screen's to {@link #onEvent(dependencies.PresenterEvent)}, the others to {@link #onEvent(ViewEvent)}. */
    @Override
    public void handleEvent(ViewEvent event) {
        if (event instanceof Event) {
            onEvent((Event) event);
        } else if (event instanceof ScreenIntent) {
            onIntent((ScreenIntent) event);
        } else if (event instanceof ResponseEvent) {
            handleEvent((ResponseEvent) event);
        } else if (event instanceof dependencies.PresenterEvent presenterEvent) {
            onEvent(presenterEvent);
        } else {
            onEvent(event);
        }
    }

    /** Handles one user action of any other kind: it goes to {@link #onEvent(dependencies.UiEvent)} (by default to {@link #onAction(UiEvent)}). */
    public void onEvent(ViewEvent event) {
        onEvent((dependencies.UiEvent) event);
    }

    /** Sets the title of the screen's header. */
    public final void setHeader(String title) {
        this.header = title;
    }

    /** The key that the presenter's screen is filed under (a trip screen's trip id); null for none. */
    public String key;

    /** Files the presenter's screen under the key. */
    public final void setKey(String key) {
        this.key = key;
    }

    /** Sends a command (its type with its payload) to the screen. */
    public final void sendEvent(Action command) {
        sendCommand(command.type, command.payload);
    }

    /** The app's session with the backend, which the application keeps. */
    public FirebaseSession getSession() {
        MainActivity activity = getActivity();
        // A presenter made in a screen's ComponentHolder holds the app's session in its flow's processor.
        if (activity == null && dependencies instanceof app.core.PresenterContext presenterContext && presenterContext.processor != null) {
            return presenterContext.processor.session.backend;
        }
        Context context = activity != null ? activity.getApplicationContext() : LocalPrefsStore.getAppContext();
        if (context == null && services.modules.viewContextProvider.get() instanceof app.screen.ViewContext host) {
            // Neither a hosting MainActivity nor a Firebase app: the application of the screen that
            // the presenter's services were made for (ComponentHolder's host).
            context = host.context.getApplicationContext();
        }
        return ((PassengerApplication) context).getBackendSession();
    }

    /** The animation the screen opens with; presenters with their own override it. */
    public TransitionAnim getEnterTransition() {
        return transition;
    }

    /** The animation the host opens and closes this screen with: {@link #getTransition}. */
    @Override
    public TransitionAnim getTransitionType() {
        return getTransition();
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

    /** What the presenter reads of the app and the passenger's session: the link the side menu shares (read when subscribed) and their account. */
    public AppState appState() {
        FirebaseSession backend = getSession();
        // The side menu's "share app" recommends the app by its link, the one the about screen
        // shows (ServicesConfig.appDetails), not the referral code the passenger typed.
        return new AppState(io.reactivex.rxjava3.core.Single.fromCallable(
                () -> services.config.appDetails.get().appLink), backend.account);
    }

    /** The texts of the app's language, from the app's context. */
    public localization.Localization getLocalization() {
        MainActivity activity = getActivity();
        Context context = activity != null ? activity.getApplicationContext() : LocalPrefsStore.getAppContext();
        if (context == null && services.modules.viewContextProvider.get() instanceof app.screen.ViewContext host) {
            // No Firebase app (as in getSession): the application of the presenter's screen.
            context = host.context.getApplicationContext();
        }
        return new localization.Localization(context);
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

    /** The controller of the trip's tip that the payment screens drive; set when they take their dependencies. */
    public Object tipController;

    /** The binding of the screen that the presenter built in {@link #init}. */
    public Object screenBinding;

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

    /** The parts of the screen whose life follows the presenter's (the same as {@link #children}; the trip screen's name). */
    public final ChildViews components = children;

    /** How the presenter's screen is laid out (a config.ScreenConfig); set by the presenters that have one. */
    public Object viewConfig;

    /** Where the presenter's screen goes next (the trip screen's tripui.TripRouter); set when it takes its dependencies. */
    public Object router;

    /** Files the presenter's screen under the key of what it shows (the trip screen's order id): {@link #setKey}. */
    public final void registerNavigation(String key) {
        setKey(key);
    }
}
