package app.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.Recaptcha;

/**
 * The reCAPTCHA client that the wallet service verifies payments with; the app graph takes it from
 * the parent graph's context provider. It is set up from the site key (state INITIALIZING
 * until the SDK gives its client, then READY with the handle, or FAILED with lastError).
 */
public class RecaptchaClient {
    public enum State { NEW, INITIALIZING, READY, FAILED }

    public volatile State state = State.NEW;
    /** The site key that setup uses; null until the configuration gives one. */
    public volatile String siteKey;
    public volatile Application application;
    public volatile RecaptchaHandle handle;
    public volatile Throwable lastError;
    /** The SDK's answer to the setup in progress (or done). */
    public volatile Task<Recaptcha.TasksClient> setup;

    /** Asks the SDK for a client for the site key; the state follows its answer. */
    public synchronized void initialize(String siteKey) {
        this.siteKey = siteKey;
        state = State.INITIALIZING;
        Task<Recaptcha.TasksClient> task = Recaptcha.getTasksClient(application, siteKey);
        setup = task;
        task.addOnSuccessListener(client -> {
            handle = new RecaptchaHandle(client);
            state = State.READY;
        });
        task.addOnFailureListener(error -> {
            lastError = error;
            state = State.FAILED;
        });
    }
}
