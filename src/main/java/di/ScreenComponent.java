package di;

import core.CoreComponent;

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
}
