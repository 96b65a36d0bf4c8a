package app.bootstrap;

import events.StateHolder;

/**
 * Holds one reference to the given state holder.
 */
public final class RepoHolder {
    public final StateHolder repo;

    /** The session store's state (an app.session.SessionState) and its changes. */
    public final StateRepository repository = new StateRepository();

    public RepoHolder(StateHolder coordinator) {
        this.repo = coordinator;
    }

}
