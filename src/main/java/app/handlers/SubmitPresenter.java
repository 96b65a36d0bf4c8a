package app.handlers;

import app.core.PresenterDependencies;

import dependencies.SubmitState;

/** A screen with a form to submit: its view shows how the submission goes. */
public abstract class SubmitPresenter extends ScreenPresenter {
    /** The last state of the submission; null before any. */
    public SubmitState state;

    public SubmitPresenter(PresenterDependencies dependencies) {
        super(dependencies);
    }

    /** The submission moved to the state: the view shows it. */
    public void handleState(SubmitState state) {
        this.state = state;
        notifyView(state);
    }
}
