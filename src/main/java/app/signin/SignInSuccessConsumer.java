package app.signin;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The sign-in screen's end of a sign-in that went through: the progress stops and the screen
 * closes (its code step first), ending its launch, so that the sign-in flow goes on to its next step.
 */
public final class SignInSuccessConsumer implements Consumer<Object> {
    public final LoginPresenter presenter;

    public SignInSuccessConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object user) {
        presenter.setInProgress(false);
        presenter.onUserAction(false, "signedIn");
        if (presenter.stepView != null) {
            presenter.stepView.close();
        }
        presenter.dismiss();
    }
}
