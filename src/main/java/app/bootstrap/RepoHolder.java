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
        // The session's readers find a state from the start, with no location known yet.
        repository.state = new app.session.SessionState();
    }

}
