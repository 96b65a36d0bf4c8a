package app.recaptcha2;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.Recaptcha;

/**
 * The reCAPTCHA tasks client for one site key, as RecaptchaV3Client keeps it once built: the
 * token requests that wait on the client are run through it.
 */
public final class ClientTask {
    public final Recaptcha.TasksClient client;

    public ClientTask(Recaptcha.TasksClient client) {
        this.client = client;
    }

    /** Asks for a token that vouches for the action; the task gives the token or the error. */
    public Task<String> execute(String action) {
        return client.executeTask(action);
    }
}
