package app.bootstrap;

import app.recaptcha2.ClientTask;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Makes, when subscribed, the request of a token for an action, by kind. 3: the reCAPTCHA token
 * of the action, asked of the client's tasks client (the Single gives the token or the SDK's
 * error; disposing it drops a late answer).
 */
public final class SupplierTask implements Supplier<SingleSource<String>> {
    /** The RecaptchaV3Client that holds the tasks client. */
    public final Object client;
    public final ClientTask task;
    public final String action;
    public final int kind;

    public SupplierTask(Object client, ClientTask task, String action, int kind) {
        this.client = client;
        this.task = task;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public SingleSource<String> get() {
        switch (kind) {
            case 3:
                return Single.create(emitter -> task.execute(action)
                        .addOnSuccessListener(token -> {
                            if (!emitter.isDisposed()) {
                                emitter.onSuccess(token);
                            }
                        })
                        .addOnFailureListener(error -> emitter.tryOnError(error)));
            default:
                throw new IllegalStateException("SupplierTask kind " + kind);
        }
    }
}
