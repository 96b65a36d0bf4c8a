package app.presentation.actions;

import app.flow.SignInFlowState;
import app.signin.ClientTask;
import app.signin.FirstSignInCompletedStep;
import app.signin.GetInTouchPresenter;

import java.util.function.Supplier;

/**
 * Makes the page that a sign-in step opens, by kind. 15: the sign-in status page of the first
 * sign-in step, kept on the step so that the step closes it once the server has confirmed the
 * first sign-in. 16: the get-in-touch page of a startup step.
 */
public final class SwitchAction implements Supplier<Object> {
    public final Object owner;
    public final int kind;

    public SwitchAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 15: {
                FirstSignInCompletedStep step = (FirstSignInCompletedStep) owner;
                SignInFlowState page = new SignInFlowState(step.presenter.host);
                step.signInFlow = page;
                return page;
            }
            case 16: {
                ClientTask step = (ClientTask) owner;
                return new GetInTouchPresenter(step.presenter.host);
            }
            default:
                throw new IllegalStateException("SwitchAction kind " + kind);
        }
    }
}
