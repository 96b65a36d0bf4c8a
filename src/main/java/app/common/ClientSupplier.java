package app.common;

import app.captcha.RecaptchaPlatform;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Supplies the client step that follows a failed one, by kind. 24: a failed request for the
 * reCAPTCHA tasks client ends in an error that names the failure and keeps the SDK's error as its
 * cause; a platform without an application says so instead.
 */
public final class ClientSupplier<T> implements Function<Throwable, Single<T>> {
    public final Object owner;
    public final int kind;

    public ClientSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Single<T> apply(Throwable error) {
        switch (kind) {
            case 24: {
                RecaptchaPlatform platform = (RecaptchaPlatform) owner;
                if (platform.application == null) {
                    return Single.error(new IllegalStateException(
                            "ReCaptchaV3 client requested without an application.", error));
                }
                return Single.error(new IllegalStateException(
                        "ReCaptchaV3 client could not be built.", error));
            }
            default:
                throw new IllegalArgumentException("Unknown client supplier kind " + kind);
        }
    }
}
