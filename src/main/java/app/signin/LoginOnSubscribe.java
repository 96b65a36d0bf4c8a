package app.signin;

import disposal.JobIdentity;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/**
 * The steps of the sign-in screen's fresh start, each completing when done, by kind: 1 the running
 * sign-in stops and the progress with it; 0 the account that was signed in with (and its provider)
 * is forgotten, so the next sign-in starts anew.
 */
public final class LoginOnSubscribe implements CompletableOnSubscribe {
    public final LoginPresenter presenter;
    public final int kind;

    public LoginOnSubscribe(LoginPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        switch (kind) {
            case 1 -> {
                JobIdentity.dispose(presenter.loginDisposable);
                presenter.setInProgress(false);
            }
            default -> {
                presenter.accountName = null;
                presenter.accountToken = null;
                presenter.oauthProvider = null;
            }
        }
        emitter.onComplete();
    }
}
