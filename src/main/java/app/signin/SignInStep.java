package app.signin;

import flow.FlowPresenter;

/**
 * A sign-in step with a screen of its own (its inputs, progress indicator and the repository it
 * syncs), run within a session that it ends.
 */
public abstract class SignInStep extends BaseStep {
    public final ScreenState screen;

    public SignInStep(FlowPresenter presenter, ScreenState screen) {
        super(presenter);
        this.screen = screen;
    }

    public abstract StepSession session();
}
