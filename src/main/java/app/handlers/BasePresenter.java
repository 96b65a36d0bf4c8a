package app.handlers;

import app.core.PresenterDependencies;
import app.message.ViewMessage;
import app.screen.ViewContext;
import app.screen.ViewEvent;
import app.view.ScreenView;

import dependencies.AppDependencies;

import main.MainActivity;

import navigation.ScreenArgs;

import ui.Screen;

import java.util.function.BiFunction;

/**
 * Base type for simple presenters. A presenter opened with {@link ScreenArgs} belongs to its
 * host activity ({@link #getActivity}) and builds its view as a {@link Screen}
 * ({@link #createScreen}) from the activity's dependencies; its commands ({@link #updateView})
 * are made into messages by {@link #viewFactory}, and the user's actions reach
 * {@link #handleEvent}. {@link #setupActions} runs once, at the first start.
 */
public abstract class BasePresenter extends ScreenPresenter {
    /** What the presenter was opened with; null for presenters made from dependencies alone. */
    public final ScreenArgs args;
    /** Makes the message (command type, payload) that {@link #updateView} sends; null sends a plain ViewMessage. */
    public BiFunction viewFactory;
    private boolean actionsSetUp;

    public BasePresenter(PresenterDependencies mgr) {
        super(mgr);
        this.args = null;
    }

    public BasePresenter(ScreenArgs args) {
        super(args.dependencies);
        this.args = args;
    }

    /** The activity that hosts this presenter, or null when it was not opened with ScreenArgs. */
    public MainActivity getActivity() {
        return args == null ? null : args.activity;
    }

    /** Builds the view as the screen that {@link #createScreen} makes from the activity's dependencies. */
    @Override
    public ScreenView createView(ViewContext context) {
        return createScreen(getActivity().component.core.dependencies());
    }

    /** Builds the screen of this presenter; presenters that build their view in createView don't call it. */
    public Screen createScreen(AppDependencies dependencies) {
        throw new IllegalStateException(getClass().getSimpleName() + " builds no screen");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!actionsSetUp) {
            actionsSetUp = true;
            setupActions();
        }
    }

    /** Sends the screen's first commands and starts its work; runs once, at the first start. */
    public void setupActions() {
    }

    @Override
    public void onViewEvent(ViewEvent event) {
        handleEvent(event);
    }

    /** Handles one user action on the screen. */
    public void handleEvent(ViewEvent event) {
    }

    /** Sends a command with its payload to the view, made into a message by {@link #viewFactory}. */
    public final void updateView(Enum<?> type, Object payload) {
        BiFunction factory = viewFactory;
        postMessage(factory == null ? new ViewMessage(type, payload) : (ViewMessage) factory.apply(type, payload));
    }

    /** Sends a command without payload to the view. */
    public final void notifyView(Enum<?> type) {
        updateView(type, null);
    }

    /** Closes the screen. */
    public final void finish() {
        close();
    }
}
