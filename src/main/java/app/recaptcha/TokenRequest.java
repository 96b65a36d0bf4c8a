package app.recaptcha;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import app.tasks.TaskSubscriber;

/**
 * A token request that waits for the captcha setup to end: mode 0 right after starting it, mode
 * 1 while it was already under way. Once set up the handle is asked for the token; a failed setup
 * fails the request.
 */
public final class TokenRequest implements SingleOnSubscribe<Object> {
    public final RecaptchaClient client;
    public final String action;
    public final int mode;

    public TokenRequest(RecaptchaClient client, String action, int mode) {
        this.client = client;
        this.action = action;
        this.mode = mode;
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        client.setup
                .addOnSuccessListener(tasksClient -> {
                    RecaptchaHandle handle = client.handle != null ? client.handle : new RecaptchaHandle(tasksClient);
                    new TaskSubscriber(client, handle, action, 3).subscribe(emitter);
                })
                .addOnFailureListener(new SingleTaskListener(emitter, 2));
    }
}
