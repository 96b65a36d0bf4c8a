package app.signin;

import app.recaptcha2.RecaptchaV3Client;

import disposal.JobIdentity;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Requests verification codes for a screen and tells it how the request goes; the recaptcha client
 * vouches for the requests.
 */
public abstract class VerificationHandler extends CodeRequester {
    public final RecaptchaV3Client recaptchaClient;

    public VerificationHandler(RecaptchaV3Client recaptchaClient) {
        this.recaptchaClient = recaptchaClient;
    }

    /** A code request started (true) or ended (false). */
    public abstract void onCodeSendingChanged(boolean sending);

    /** A code request ended: 0 when it went through, else its error kind plus one. */
    public abstract void onVerificationResult(int state);

    /** Requests a code, with the code the user gave (null for none); empty when none is requested. */
    @Override
    public abstract Maybe requestCode(String code);

    /**
     * Starts a code request for the action (such as "signup"); a request still running is dropped
     * first. How it goes is told through {@link #onCodeSendingChanged} and
     * {@link #onVerificationResult}, so its errors end here.
     */
    public final void start(String action) {
        JobIdentity.dispose(disposable);
        released = false;
        disposable = requestCode(null).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }
}
