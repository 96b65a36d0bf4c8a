package app.captcha;

/**
 * The platform side of the reCAPTCHA v3 client: the application that the SDK's tasks client is
 * built for (RecaptchaV3Client hands it to Recaptcha.getTasksClient).
 */
public final class RecaptchaPlatform {
    public final Object application;

    public RecaptchaPlatform(Object application) {
        this.application = application;
    }
}
