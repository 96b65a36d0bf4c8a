package app.signin;

import app.recaptcha2.RecaptchaV3Client;

/**
 * Requests the codes of one verification step (a phone or e-mail contact); the reCAPTCHA client
 * vouches for the requests.
 */
public abstract class StepCodeRequester extends CodeRequester {
    public final PhoneStep step;
    public final RecaptchaV3Client recaptchaClient;

    public StepCodeRequester(PhoneStep step, RecaptchaV3Client recaptchaClient) {
        this.step = step;
        this.recaptchaClient = recaptchaClient;
    }
}
