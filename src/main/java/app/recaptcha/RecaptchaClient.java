package app.recaptcha;

/**
 * The reCAPTCHA client that the wallet service verifies payments with; the app graph takes it from
 * the parent graph's context provider.
 */
public class RecaptchaClient {
}
