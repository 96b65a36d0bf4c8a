package app.signin;

import io.reactivex.rxjava3.functions.Action;

/** The end of the sign-in screen's fresh start, by kind: 1 the code is requested again. */
public final class LoginAction implements Action {
    public final LoginPresenter presenter;
    public final int kind;

    public LoginAction(LoginPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default -> presenter.smsHandler.start("signup");
        }
    }
}
