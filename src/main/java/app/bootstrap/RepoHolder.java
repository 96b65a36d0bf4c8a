package app.bootstrap;

import events.StateHolder;

/**
 * Holds one reference to the given state holder.
 */
public final class RepoHolder {
    public final StateHolder repo;

    public RepoHolder(StateHolder coordinator) {
        this.repo = coordinator;
    }

}
