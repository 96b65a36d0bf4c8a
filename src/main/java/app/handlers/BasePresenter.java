package app.handlers;

import app.core.PresenterDependencies;
import app.di.Component;
import app.screen.ViewContext;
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
        }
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
}
