package app.flow;

import handlers.ParentPresenter;
import handlers.PresenterHost;

/**
 * The sign-in status page that a flow shows while the account's first sign-in is being confirmed
 * to the server: the step that opened it closes it once the confirmation has come back.
 */
public class SignInFlowState extends ParentPresenter {
    public SignInFlowState(PresenterHost host) {
        super(host);
    }
}
