package app.tasks;

import app.recaptcha.RecaptchaClient;
import app.recaptcha.RecaptchaHandle;
import app.recaptcha.SingleTaskListener;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Kind 3: asks the set-up captcha handle for a token for the action and gives it (or the error)
 * to the subscriber.
 */
public final class TaskSubscriber implements SingleOnSubscribe<Object> {
    public final RecaptchaClient client;
    public final RecaptchaHandle handle;
    public final String action;
    public final int kind;

    public TaskSubscriber(RecaptchaClient client, RecaptchaHandle handle, String action, int kind) {
        this.client = client;
        this.handle = handle;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown task subscriber " + kind);
        }
        handle.execute(action)
                .addOnSuccessListener(new SingleTaskListener(emitter, 1))
                .addOnFailureListener(new SingleTaskListener(emitter, 2));
    }
}
