package app.captcha;

/**
 * Marks a screen on which the reCAPTCHA check may be shown; it asks nothing more of the screen.
 */
public interface CaptchaComponent {
}
