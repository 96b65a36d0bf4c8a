package app.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.Recaptcha;

/** A set-up captcha client: it asks for a token for one action. */
public final class RecaptchaHandle {
    public final Recaptcha.TasksClient client;

    public RecaptchaHandle(Recaptcha.TasksClient client) {
        this.client = client;
    }

    public Task<String> execute(String action) {
        return client.executeTask(action);
    }
}
