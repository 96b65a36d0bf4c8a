package app.signin;

import app.api.ApiSettings;
import app.auth.AuthState;
import app.flow.BlockingFlow;
import app.flow.SignInFlowState;
import flow.FlowPresenter;

/**
 * The startup step of the sign-in flow: it holds the flow until the app's auth state says the
 * app version is current ({@link AuthEventHandler} kind 0 reacts to the states), shows the other
 * states on the sign-in status page and opens the get-in-touch page when the user must contact
 * the company.
 */
public final class ClientTask extends BaseStep {
    /** The flow's settings (the flags the steps keep). */
    public final ApiSettings settings;
    /** Whether the step shows the disconnected state too. */
    public boolean showDisconnected;
    /** The blocking flow shown now, or null. */
    public BlockingFlow activeFlow;
    /** The state last shown on the status page. */
    public AuthState shownState;
    /** Set once startup may go on. */
    public boolean startupDone;

    public ClientTask(FlowPresenter presenter) {
        super(presenter);
        this.settings = new ApiSettings(presenter.processor.settings);
    }

    @Override
    public boolean isSatisfied() {
        return startupDone;
    }

    /** The step waits for the auth states; nothing is opened until one comes. */
    @Override
    public void start() {
        logStep("start");
    }

    /** The app may start: the step holds and the flow moves on. */
    public void continueStartup() {
        startupDone = true;
        complete();
    }

    /** Shows the state on the sign-in status page, when no other page of the flow is open. */
    public void showAuthState(AuthState state) {
        shownState = state;
        if (canProceed()) {
            disposables.add(awaitResult(() -> new SignInFlowState(presenter.host), new PageNavigator(this, 0))
                    .onErrorComplete().subscribe());
        }
    }
}
