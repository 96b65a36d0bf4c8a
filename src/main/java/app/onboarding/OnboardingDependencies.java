/*
 * Holds the onboarding screen's state objects as public, mutable fields that stay null until
 * something outside assigns them. Only progress is created here.
 */
package app.onboarding;

import state.ProgressState;

import app.screen.BaseScreenModel;
import app.state.ActionState;
import app.state.ListState;
import app.state.PresenterBase;
import app.ui.state.ResultState;
import app.state.ServiceSettings;
import app.state.TextState;
import app.state.ToggleState;
import app.state.ViewState;

public final class OnboardingDependencies extends BaseScreenModel {
    public ViewState retryState;

    public ToggleState errorState;

    public ServiceSettings pickupState;

    public ViewState loadingState;

    public ViewState emailInputState;

    public TextState sessionState;

    public ViewState nameInputState;

    public ServiceSettings dialogState;

    public ListState locationState;

    public ViewState confirmState;

    public ActionState exitState;

    public ToggleState contactState;

    public ResultState resultState;

    public ServiceSettings routeState;

    public ServiceSettings paymentState;

    public ServiceSettings phoneInputState;

    /** The progress overlay of the screen (the screen's view shows it; it has no view of the layout). */
    public final ProgressState progress = new ProgressState(this, host -> null);

    /**
     * The initializer for progress runs after super(presenter) returns, so progress receives a
     * model whose base part is already set up. The lambda it is given always yields null.
     */
    public OnboardingDependencies(PresenterBase presenter) {
        super(presenter);
    }
}
