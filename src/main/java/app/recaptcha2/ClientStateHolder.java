package app.recaptcha2;

/**
 * The state that RecaptchaV3Client keeps beside its client (its stateHolder field); no file reads
 * a member of it.
 */
public final class ClientStateHolder {
}
