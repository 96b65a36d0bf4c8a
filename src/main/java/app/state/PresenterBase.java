package app.state;

import app.screen.BaseScreenModel;
import app.screen.ViewContext;
import app.view.ScreenIcons;
import app.view.ScreenTexts;
import app.view.ScreenView;

/**
 * A presenter whose screen is described by a {@link BaseScreenModel}: a screen view with no root
 * of its own, whose host binds the model to the screen's views when they exist and lets them go
 * when they are destroyed.
 */
public abstract class PresenterBase extends ScreenView {
    public BaseScreenModel model;

    protected PresenterBase() {
        this(null);
    }

    /** A presenter shown in the context's views (the hosting activity); context may be null. */
    protected PresenterBase(ViewContext context) {
        super(context, null, context == null ? null : context.context,
                context == null ? null : new ScreenIcons(context.context), new ScreenTexts());
    }

    /** The host the model is bound to; null while none is. */
    private Object host;

    /** The host the model is bound to (its activity), empty while none is. */
    public final java.util.Optional<Object> findView() {
        return java.util.Optional.ofNullable(host);
    }

    /** What runs with the host each time the model is bound to one (see {@link #register}). */
    private final java.util.List<java.util.function.Consumer<Object>> attachCallbacks = new java.util.ArrayList<>();

    /** Runs the callback with the host each time the model is bound to one. */
    public final void register(java.util.function.Consumer<Object> onAttach) {
        attachCallbacks.add(onAttach);
    }

    /** Binds the model's states to the views of the host. */
    public void attach(Object host) {
        this.host = host;
        if (model != null) {
            model.bindViews(host);
        }
        for (java.util.function.Consumer<Object> callback : attachCallbacks) {
            callback.accept(host);
        }
    }

    /** Lets the host's views go. */
    public void detach() {
        host = null;
        if (model != null) {
            model.unbindViews();
        }
    }
}
