package app.signin;

import java.util.function.Consumer;

/**
 * The sign-in form's side of a reCAPTCHA check: the action waiting for the token, and what the
 * form does once the check is solved or has failed. A closed form takes no results.
 */
public final class SignInForm {
    /** The captcha failed because the network was down or the check timed out. */
    public static final int CAPTCHA_NETWORK_ERROR = 1;
    /** The captcha failed for any other reason. */
    public static final int CAPTCHA_FAILED = 2;

    public boolean closed;
    /** Runs with the token once the check is solved (for example, the code request). */
    public Consumer<String> captchaAction;
    /** The reason of the last failed check, 0 while none failed. */
    public int captchaError;

    /**
     * The check is solved: the waiting action is taken off the form and run with the token.
     */
    public void onCaptchaSolved(String token, Consumer<String> action) {
        captchaAction = null;
        captchaError = 0;
        if (action != null) {
            action.accept(token);
        }
    }

    /**
     * The check failed: the waiting action is dropped and the reason kept for the form to show.
     */
    public void onCaptchaFailed(int reason) {
        captchaAction = null;
        captchaError = reason;
    }
}
