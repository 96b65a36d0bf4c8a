package app.platform;

import app.recaptcha2.ClientTask;

import com.google.android.recaptcha.Recaptcha;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns the reCAPTCHA SDK's tasks client into the app's client task, through which the token
 * requests waiting on RecaptchaV3Client are run.
 */
public final class ResultMapper implements Function<Object, ClientTask> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    private ResultMapper() {
    }

    @Override
    public ClientTask apply(Object tasksClient) {
        return new ClientTask((Recaptcha.TasksClient) tasksClient);
    }
}
