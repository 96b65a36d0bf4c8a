package app.captchaapi;

/**
 * Stand-in for Play services' SafetyNet API entry: the key that names the reCAPTCHA API to a
 * client.
 */
public final class CaptchaApis {
    public static final CaptchaApis API = new CaptchaApis();

    private CaptchaApis() {
    }
}
