package app.routing;

import app.core2.TagLogger;

/**
 * A node of the screens' routing tree: attached under its parent router, it shows its child screen
 * when asked and lets it go when detached.
 */
public abstract class Router {
    public final TagLogger logger = TagLogger.forClass(getClass());
    /** Whether the router is attached; it stays set while {@link #onDetach} runs. */
    public boolean attached;
    private Router parent;

    /** Attaches the router under the parent (null for a root). */
    public void attach(Router parent) {
        this.parent = parent;
        this.attached = true;
    }

    /** Detaches an attached router: {@link #onDetach} runs first, then it leaves its parent. */
    public final void detach() {
        if (!attached) {
            return;
        }
        onDetach();
        attached = false;
        parent = null;
    }

    /** What the router lets go of when it is detached. */
    public void onDetach() {
    }

    /** The router this one is attached under, or null. */
    public Router getParent() {
        return parent;
    }

    /** Shows the router's child screen. */
    public abstract void showChild();

    /** The name the router logs under. */
    public String tag() {
        return getClass().getSimpleName();
    }
}
