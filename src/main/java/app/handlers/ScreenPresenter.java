package app.handlers;

import app.core.PresenterDependencies;
import app.core2.TagLogger;
import app.message.ViewMessage;
import app.screen.ViewContext;
import app.screen.ViewEvent;
import app.services.AppServices;
import app.state.PresenterBase;
import app.view.ScreenView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens' presenters. A host attaches it to a view context: the presenter builds its
 * view ({@link #createView}), the user's actions on the view reach {@link #onViewEvent}, and the
 * commands it posts ({@link #postState}, {@link #postMessage}) are rendered on the view, those
 * posted before the view exists as soon as it is attached. {@link #close} asks the host to close
 * the screen and ends the presenter.
 */
public abstract class ScreenPresenter {
    public final AppServices services;
    public final TagLogger logger = TagLogger.forObject(this);
    /** Subscriptions that end with the presenter. */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public boolean destroyed;
    public ScreenView view;
    private final List<ViewMessage> pendingMessages = new ArrayList<>();
    private Disposable viewEvents;
    private Runnable closeHandler;

    public ScreenPresenter(PresenterDependencies mgr) {
        this.services = mgr.services;
    }

    /** Builds the screen's view in the given context. */
    public abstract ScreenView createView(ViewContext context);

    /** Handles one user action on the view. */
    public void onViewEvent(ViewEvent event) {
    }

    public void onStart() {
    }

    public void onStop() {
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
        ScreenView created = createView(context);
        view = created;
        if (created instanceof PresenterBase modelView) {
            // A view made of a screen model finds its views in the host.
            modelView.attach(context.context);
        }
        viewEvents = created.events().subscribe(this::onViewEvent);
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
}
