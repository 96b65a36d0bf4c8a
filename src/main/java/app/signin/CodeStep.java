package app.signin;

import app.core.PresenterContext;
import app.model.VerificationResult;
import app.transition.TransitionAnim;
import commands.CodeError;
import commands.StepCommand;
import commands.StepEvent;

/**
 * The code step of the phone sign-in: the verification step that the sign-in screen keeps open
 * while the code is checked, and shows the code errors on.
 */
public abstract class CodeStep extends VerificationStep {

    public CodeStep(PresenterContext context, VerificationResult config, TransitionAnim enter, TransitionAnim exit, String name) {
        super(context, config, enter, exit, name);
    }

    /** The flags of how the code was sent (flag 2: by a call). */
    public int getMode() {
        return getRequestType();
    }

    /** Shows the state (a StepCommand and its value) on the step's view. */
    public final void setStepState(StepCommand type, Object value) {
        postStep(new StepEvent(type, value));
    }

    /** The code check ended with the error: the progress stops and the view shows why. */
    public static void applyCodeError(CodeStep step, CodeError error) {
        step.setLoading(false);
        step.setStepState(StepCommand.SHOW_CODE_ERROR, error);
    }
}
