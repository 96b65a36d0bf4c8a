package app.onboarding;

import app.model.BaseScreenModel;
import app.ui.state.ActionState;
import app.ui.state.ListState;
import app.ui.state.PresenterBase;
import app.ui.state.ResultState;
import app.ui.state.ServiceSettings;
import app.ui.state.TextState;
import app.ui.state.ToggleState;
import app.ui.state.ViewState;

/**
 * Holds the view states of the onboarding screen; all fields start null and are set from outside
 * after construction.
 */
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

    /**
     * Only passes the presenter to the base model; no state is created here.
     */
    public OnboardingDependencies(PresenterBase presenter) {
        super(presenter);
    }
}
