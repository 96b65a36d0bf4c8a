package repo;

import app.bootstrap.StateRepository;

/** Makes the stores of a screen's scope (each a state and its changes). */
public final class RepoFactory {

    public StateRepository create() {
        return new StateRepository();
    }
}
