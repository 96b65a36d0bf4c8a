package app.signin;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Requests verification codes for a sign-in screen. The screen disposes the running request
 * ({@link #disposable}) and sets {@link #released} when it goes, so a late answer is dropped.
 */
public abstract class CodeRequester {
    /** The code request that is running, or null. */
    public Disposable disposable;
    /** Set once the screen that asked is gone. */
    public boolean released;

    /**
     * Requests a code, with the reCAPTCHA token or the code the user gave (null for none); the
     * Maybe is empty when no code is requested.
     */
    public abstract Maybe requestCode(String token);
}
