package plugin;

import context.AppContext;

/**
 * A part of the app that runs while it is attached to the app's context: attach starts its work
 * (at most once until detached), detach stops it.
 */
public interface Plugin {
    void attach(AppContext target);

    void detach(AppContext target);
}
