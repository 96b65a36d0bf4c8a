package app.handlers;

import app.ui.DialogButton;
import app.ui.Dialog;
import app.recaptcha2.SystemEvent;
import app.core.PresenterDependencies;
import app.message.ViewMessage;
import app.mvp.Presenter;
import app.screen.ViewContext;
import app.screen.ViewEvent;
import app.services.AppServices;
import app.state.PresenterBase;
import app.transition.TransitionAnim;
import app.view.ScreenTexts;
import app.view.ScreenView;

import di.ScreenDependencies;
import di.ScreenModules;

import dependencies.Action;
import dependencies.AppDependencies;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import main.MainActivity;

import navigation.ScreenArgs;

import presentation.PresenterContext;

import screens.ScreenBinder;

import uikit.UiContext;
import uikit.UiEvent;

/**
 * Base of the screens' presenters. A host attaches it to a view context: the presenter builds its
 * view ({@link #createView}; by default the screen that {@link #createScreen} makes from the host
 * activity's dependencies), the user's actions on the view reach {@link #onViewEvent} and
 * {@link #handleEvent}, and the commands it posts ({@link #sendCommand}, {@link #postState},
 * {@link #postMessage}) are rendered on the view, those posted before the view exists as soon as
 * it is attached. {@link #setupActions} runs once, at the first start. {@link #close} asks the
 * host to close the screen and ends the presenter.
 */
public abstract class ScreenPresenter extends Destination implements ScreenNavigator {
    public final AppServices services;
    /** What the presenter was made with (its host's context, such as ScreenArgs). */
    public final PresenterDependencies dependencies;
    /** Makes the message (command type, payload) that {@link #sendCommand} sends; null sends a plain ViewMessage. */
    public BiFunction viewFactory;
    /** What the attached view runs with (the user's actions on it); null while no view is attached. */
    public runtime.RuntimeContext runtime;
    /** Subscriptions that end with the presenter. */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public boolean destroyed;
    public ScreenView view;
    private final List<ViewMessage> pendingMessages = new ArrayList<>();
    private Disposable viewEvents;
    private Runnable closeHandler;
    private boolean actionsSetUp;

    public ScreenPresenter(PresenterDependencies mgr) {
        this.services = mgr.services;
        this.dependencies = mgr;
    }

    /** The activity that hosts this presenter, or null when it was not opened with ScreenArgs. */
    public MainActivity getActivity() {
        // A screen launched by another one (its ScreenArgs name no activity) is hosted by the
        // activity that shows it.
        return dependencies instanceof ScreenArgs args ? (args.activity != null ? args.activity : hostActivity) : null;
    }

    /** The main activity whose views show this presenter (set when its view is attached there). */
    public MainActivity hostActivity;

    /**
     * The view that the host made for the screen (a presenter whose screen is built in bindScreen,
     * or the main screen's order form); null when the host made none.
     */
    public ScreenView hostView;

    /** Builds the screen's view in the given context: the host's {@link #hostView}, else the screen that {@link #createScreen} makes. */
    public ScreenView createView(ViewContext context) {
        return hostView != null ? hostView : buildView(new UiContext(context));
    }

    /** Builds the screen of this presenter; presenters that build their view in createView don't call it. */
    public ScreenView createScreen(AppDependencies dependencies) {
        return createBinder(dependencies);
    }

    /** The view that the supplier builds (a presenter's createView passes the supplier of its screen's view). */
    public final ScreenView buildView(Supplier<?> viewSupplier) {
        return (ScreenView) viewSupplier.get();
    }

    /** Handles one user action on the view; by default passes it to {@link #handleEvent}. */
    public void onViewEvent(ViewEvent event) {
        handleEvent(event);
    }

    /** Handles one user action on the screen. */
    public void handleEvent(ViewEvent event) {
        if (event instanceof UiEvent uiEvent) {
            handleEvent(uiEvent);
        } else if (event instanceof Action action) {
            onAction(action);
        } else if (event instanceof events.ScreenEvent screenEvent) {
            onScreenEvent(screenEvent);
        }
    }

    /** Handles one user action of type events.ScreenEvent; {@link #handleEvent(ViewEvent)} passes such actions here. */
    public void onScreenEvent(events.ScreenEvent event) {
    }

    public void onStart() {
        if (!actionsSetUp) {
            actionsSetUp = true;
            setupActions();
        }
    }

    /** Sends the screen's first commands and starts its work; runs once, at the first start. */
    public void setupActions() {
    }

    public void onStop() {
    }

    /** Called by the host when its screen comes to the front again. */
    public void onResume() {
    }

    /** Called by the host when its screen leaves the front. */
    public void onPause() {
    }

    /** The animation the host opens and closes this screen with: {@link #transition} unless the presenter has its own. */
    public TransitionAnim getTransitionType() {
        return transition;
    }

    public final AppServices appServices() {
        return services;
    }

    /**
     * Builds the view and joins it to this presenter; closeHandler is run when the presenter
     * closes the screen (a host activity passes its finish). Commands posted so far are rendered.
     */
    public final ScreenView attachView(ViewContext context, Runnable closeHandler) {
        detachView();
        this.closeHandler = closeHandler;
        if (context.context instanceof MainActivity activity) {
            hostActivity = activity;
        }
        ScreenView created = createView(context);
        view = created;
        if (created instanceof PresenterBase modelView) {
            // A view made of a screen model finds its views in the host.
            modelView.attach(context.context);
        }
        // The view's events are asked for once: a view may make its stream anew on each call (the
        // documents form's MainPresenter), and its rows report to the last one made.
        io.reactivex.rxjava3.core.Observable<ViewEvent> events = created.events();
        viewEvents = events.subscribe(this::onViewEvent);
        runtime = new runtime.RuntimeContext(events);
        List<ViewMessage> queued = new ArrayList<>(pendingMessages);
        pendingMessages.clear();
        for (ViewMessage message : queued) {
            created.render(message);
        }
        return created;
    }

    /** Stops listening to the view; later commands wait for the next view. */
    public final void detachView() {
        if (viewEvents != null) {
            viewEvents.dispose();
            viewEvents = null;
        }
        if (view instanceof PresenterBase modelView) {
            modelView.detach();
        }
        view = null;
    }

    /** Sends a command to the view (kept until a view is attached). */
    public final void postMessage(ViewMessage message) {
        if (destroyed) {
            return;
        }
        if (view != null) {
            view.render(message);
        } else {
            pendingMessages.add(message);
        }
    }

    /** Sends the command type with its payload to the view. */
    public final void postState(Enum<?> type, Object payload) {
        postMessage(new ViewMessage(type, payload));
    }

    /** Sends a command with its payload to the view, made into a message by {@link #viewFactory}. */
    public final void sendCommand(Enum<?> type, Object payload) {
        BiFunction factory = viewFactory != null ? viewFactory : threadRunner != null ? threadRunner
                : commandFactory != null ? commandFactory : actionMapper != null ? actionMapper
                : actionFunction != null ? actionFunction : adapter != null ? adapter
                : combiner != null ? combiner : this.factory != null ? this.factory : stateReducer;
        Object made = factory == null ? new ViewMessage(type, payload) : factory.apply(type, payload);
        postMessage(made instanceof core.Action command ? new ViewMessage(command) : (ViewMessage) made);
    }

    /** The same as {@link #sendCommand} (the name the route editor's consumers post under). */
    @Override
    public final void post(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** The same as {@link #sendCommand} (the name the ride order's callbacks send under). */
    public final void dispatch(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** Sends a command that a state of the screen made (its type and payload) to the view. */
    public final void dispatch(core.Action command) {
        sendCommand(command.type, command.payload);
    }

    /** The same as {@link #sendCommand}. */
    public final void updateView(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** The same as {@link #sendCommand}: asks the view for what the command type names. */
    public final void sendRequest(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** Sends a command without payload to the view. */
    public final void notifyView(Enum<?> type) {
        sendCommand(type, null);
    }

    /** Sends a command with its payload to the view (the same as {@link #sendCommand}). */
    public final void notifyView(Enum<?> type, Object payload) {
        sendCommand(type, payload);
    }

    /** Closes the screen (the same as {@link #close}). */
    public final void finish() {
        close();
    }

    /** Closes the screen: the host is told to close it and the presenter ends. */
    public void close() {
        Runnable handler = closeHandler;
        destroy();
        if (handler != null) {
            handler.run();
        }
    }

    /** Ends the presenter: its view and its subscriptions are released. */
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        detachView();
        closeHandler = null;
        pendingMessages.clear();
        subscriptions.dispose();
    }

    /** Makes the messages of {@link #sendCommand} when {@link #viewFactory} is not set (the name some presenters set it under). */
    public BiFunction threadRunner;

    /** What the screen was opened with (such as the amount a payment screen shows); null for nothing. */
    public Object payload;

    /** The value the screen was opened with, if any ({@link #payload}). */
    public Optional<Object> getPayload() {
        return Optional.ofNullable(payload);
    }

    /** Builds the view of a trip side screen (SOS, chat, appearance) in its host's context; by default the screen of {@link #createScreen}. */
    public ScreenView buildView(UiContext context) {
        return createScreen(appDependencies());
    }

    /** The app's dependencies that this presenter's screens are made with: its presentation context's, a side screen's host's, else its activity's. */
    public AppDependencies appDependencies() {
        if (dependencies instanceof ScreenDependencies side) {
            // A trip side screen (the chat): the dependencies of the context its chat module's core gives (its host's).
            return new AppDependencies(null, null, null, null, (android.content.Context) side.component.chatComponent.core.get());
        }
        if (!(dependencies instanceof PresenterContext) && getActivity() == null
                && services.modules != null && services.modules.viewContextProvider.get() instanceof app.screen.ViewContext host) {
            // A presenter made with the services of a hosting screen (a ComponentHolder's): that screen's.
            return new AppDependencies(null, null, null, null, host.context);
        }
        return dependencies instanceof PresenterContext presenterContext
                ? presenterContext.appDependencies : getActivity().component.core.dependencies();
    }

    /** Handles one user action on a trip side screen; {@link #handleEvent(ViewEvent)} passes UiEvents here. */
    public void handleEvent(UiEvent event) {
    }

    /** Makes the message that {@link #sendCommand} sends when {@link #viewFactory} is not set (the side screens' name for it). */
    public BiFunction commandFactory;

    /** The modules of the trip side screens, from the di.ScreenDependencies this presenter was made with (or of the app.core.PresenterContext). */
    public ScreenModules getComponent() {
        // A presenter made by a screen factory (app.core.PresenterContext) has its owner's modules.
        if (dependencies instanceof app.core.ScreenContext panel) {
            // A panel of the main screen (the main menu) has the modules its screen set on its context.
            return panel.component;
        }
        return dependencies instanceof app.core.PresenterContext context ? context.component : ((ScreenDependencies) dependencies).component;
    }

    /** Makes the command that {@link #navigate} and {@link #sendCommand} send, for presenters that name it so. */
    public BiFunction actionMapper;

    /** The same as {@link #actionMapper}, for the presenters that name it so (the tariff screen's). */
    public BiFunction actionFunction;

    /** The same as {@link #actionMapper}, for the presenters that name it so (the cards screen's). */
    public BiFunction adapter;

    /** The same as {@link #actionMapper}, under the name the screen suppliers set it by. */
    public BiFunction combiner;

    /** The same as {@link #actionMapper}, for the presenters that name it so (the documents screen's). */
    public BiFunction factory;

    /** The same as {@link #actionMapper}, for the presenters that name it so (the ride order's). */
    public BiFunction stateReducer;

    /** Sends the view a command that shows something (the same as {@link #sendCommand}). */
    public final void navigate(Enum<?> destination, Object payload) {
        sendCommand(destination, payload);
    }

    /** Handles one user action of type dependencies.Action; {@link #handleEvent(ViewEvent)} passes such actions here. */
    public void onAction(Action action) {
    }

    /** Builds the screen binder of this presenter ({@link #createScreen} by another name). */
    public ScreenBinder createBinder(AppDependencies dependencies) {
        throw new IllegalStateException(getClass().getSimpleName() + " builds no screen");
    }

    /** The screens' modules of the presentation.PresenterContext this presenter was made with. */
    public ScreenModules appComponent() {
        return ((PresenterContext) dependencies).component;
    }

    /** The texts of the presenter's screens in the current language. */
    public ScreenTexts texts = new ScreenTexts();

    /** The screens and dialogs that this presenter shows over its screen. */
    public final ScreenNavigation navigation = new ScreenNavigation();

    /** Called with a change of the device's state while the presenter listens to them (see AppServices). */
    public void onSystemEvent(SystemEvent event) {
    }

    /**
     * Called when a button of one of this presenter's dialogs is pressed: the dialog is closed and
     * no longer the current one.
     */
    public void onDialogButtonClicked(String windowId, DialogButton button, Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        DialogManager dialogs = navigation.dialogs;
        if (dialogs.current instanceof DialogRequest request && request.id.equals(windowId)) {
            dialogs.current = null;
        }
    }

    /** Closes the dialog that this presenter shows over its screen, if any: it is dismissed and no longer the current one. */
    public final void dismissDialogs() {
        DialogManager dialogs = navigation.dialogs;
        if (dialogs.current instanceof DialogRequest request && request.dialog instanceof Dialog dialog) {
            dialog.dismiss();
        }
        dialogs.current = null;
    }
}
