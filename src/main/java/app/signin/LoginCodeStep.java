package app.signin;

import api.VerificationChannel;
import app.core.PresenterContext;
import app.model.VerificationError;
import app.transition.TransitionAnim;
import auth.VerificationAttempt;
import auth.ui.IdentityCodeView;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import io.reactivex.rxjava3.core.Maybe;
import numbers.PhoneNumber;
import uikit.UiContext;
import app.view.ScreenView;

/**
 * The code step of the phone sign-in (LoginPresenter.stepView), shown on IdentityCodeActivity: the
 * code typed is checked by signing in with the account (the number) and the code as its token; a
 * refused sign-in shows its code error here (LoginPresenter.applyCodeError). The code is asked for
 * again through the sign-in screen's own requester; when it can be, the view is told
 * ({@link #showRetryState}).
 */
public final class LoginCodeStep extends CodeStep {
    public final LoginPresenter login;

    public LoginCodeStep(LoginPresenter login) {
        super(contextOf(login), null, TransitionAnim.RIGHT_TO_LEFT, TransitionAnim.LEFT_TO_RIGHT, "login_code");
        this.login = login;
    }

    private static PresenterContext contextOf(LoginPresenter login) {
        PresenterContext context = new PresenterContext(login.services);
        context.processor = login.processor;
        return context;
    }

    @Override
    public ScreenView buildView(UiContext context) {
        return new IdentityCodeView((IdentityCodeActivity) context.context);
    }

    /** The view is told first where the code went, then when the code can be asked for again. */
    @Override
    public void setupActions() {
        showSetMessage();
        showRetryState();
    }

    /**
     * Tells the view when the code can be asked for again, as the last code request's answer said
     * (LoginPresenter.retryState: a countdown, at once, or null for never).
     */
    public void showRetryState() {
        postMessage(new app.message.ViewMessage(app.message.LoginEvent.SET_RETRY_STATE, login.retryState));
    }

    @Override
    public PhoneNumber getPhoneNumber() {
        return login.phoneRepository.parse(login.getLogin());
    }

    @Override
    public CodeRequester createCodeRequester() {
        return login.smsHandler;
    }

    @Override
    public Maybe requestMissedCall(String address, String token) {
        return getClient().sendCode(address, VerificationChannel.SERVER_MISSED_CALL, token);
    }

    @Override
    public void submitCode(String code) {
        setLoading(true);
        login.signInWithAccount(login.getLogin(), code);
    }

    /** 2 when the code comes by a missed call (the way the code was asked for last), else 1 (SMS). */
    @Override
    public int getRequestType() {
        VerificationAttempt attempt = login.pendingCredentials;
        return attempt != null && attempt.channel == VerificationChannel.SERVER_MISSED_CALL ? 2 : 1;
    }

    @Override
    public Boolean onVerificationError(Object error) {
        LoginPresenter.applyCodeError(login, (VerificationError) error);
        return Boolean.TRUE;
    }
}
