package di;

import core.CoreComponent;
import core.UiContext;

import remote.RemoteService;

import java.util.function.Supplier;

/**
 * The dependency scope of one screen; parent is the scope it was made from.
 */
public class ScreenComponent {

    public final Object parent;

    /** The app-wide part of the scope; null for a scope made from its parent alone. */
    public final CoreComponent core;

    public ScreenComponent(Object parent) {
        this(parent, null);
    }

    public ScreenComponent(Object parent, CoreComponent core) {
        this.parent = parent;
        this.core = core;
    }

    /** Supplies the remote service that screens of this scope read server state from; set by the code that builds the scope. */
    public Supplier<RemoteService> remoteServiceProvider;

    /** The app-wide part of the scope as a view binding's context; null when the scope has none. */
    public UiContext getCoreComponent() {
        if (core == null || core instanceof UiContext) {
            return (UiContext) core;
        }
        return new UiContext(core.dependencies());
    }
}
