package handlers;

import app.handlers.ScreenPresenter;
import app.message.ViewMessage;
import app.transition.TransitionAnim;
import app.view.ScreenView;

import core.Processor;

import dependencies.AppDependencies;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import uikit.UiEvent;

/**
 * The presenter of a screen (or of a flow of screens) that a {@link ParentPresenter} opened through
 * its {@link ChildLauncher}: it builds its view from the host's dependencies ({@link #createView}),
 * gets the user's actions in {@link #onEvent}, and {@link #dismiss} closes its page and ends the
 * launch, which hands this presenter back to the one that opened it.
 */
public abstract class ChildPresenter extends ScreenPresenter {
    public final PresenterHost host;
    public final Processor processor;
    /** The same subscriptions as {@link #subscriptions}: they end with the presenter. */
    public final CompositeDisposable disposables = subscriptions;
    /** The code requesters of the screen (SMS, missed call ...). */
    public final List<Object> codeRequesters = new ArrayList<>();
    /** Makes the view's message from a state type and its value (null: a plain message). */
    public BiFunction resultMapper;
    /** The code the launcher opened this screen with. */
    public int requestCode;

    public ChildPresenter(PresenterHost host) {
        super(host);
        this.host = host;
        this.processor = host.processor;
    }

    /** The client modules the screen was made with. */
    public final PresenterHost getClient() {
        return host;
    }

    /** Builds the screen's view from the host's dependencies; a presenter without a screen builds none. */
    public ScreenView createView(AppDependencies dependencies) {
        throw new IllegalStateException(getClass().getSimpleName() + " builds no screen");
    }

    @Override
    public ScreenView createScreen(AppDependencies dependencies) {
        return createView(dependencies);
    }

    /**
     * Builds the screen in the screen that shows it: a child that a flow launched is made before
     * its page opens, so its dependencies may name the flow's screen; the page's own context is
     * taken then.
     */
    @Override
    public ScreenView buildView(uikit.UiContext context) {
        AppDependencies dependencies = appDependencies();
        if (context.context != null && dependencies.context != context.context) {
            dependencies = new AppDependencies(dependencies.cache, dependencies.preferences, dependencies.analytics,
                    dependencies.scheduler, context.context);
        }
        return createScreen(dependencies);
    }

    /** Handles one user action on the screen; a presenter without a screen gets none. */
    public void onEvent(UiEvent event) {
    }

    @Override
    public final void handleEvent(UiEvent event) {
        onEvent(event);
    }

    /** The animation the screen opens and closes with. */
    public TransitionAnim getTransition() {
        return transition;
    }

    @Override
    public final TransitionAnim getTransitionType() {
        return getTransition();
    }

    /** Shows the state (type and value) on the view. */
    public final void setState(Enum<?> type, Object value) {
        viewFactory = resultMapper;
        sendCommand(type, value);
    }

    /** Sends the view a command without a value. */
    public final void fire(Enum<?> type) {
        setState(type, null);
    }

    /** Sends the view a message as it is. */
    public final void post(ViewMessage message) {
        postMessage(message);
    }

    /** Logs what the user did on the screen. */
    public final void onUserAction(boolean fromUser, String action) {
        logger.info("%s: %s%s", getClass().getSimpleName(), action, fromUser ? "" : " (not by the user)");
    }

    /** Closes the screen and ends its launch. */
    public void dismiss() {
        close();
        host.childLauncher.finish(requestCode);
    }

    /** Runs once when the presenter ends, before its view and subscriptions are released. */
    public void onDestroy() {
    }

    @Override
    public final void destroy() {
        if (!destroyed) {
            onDestroy();
        }
        super.destroy();
    }
}
