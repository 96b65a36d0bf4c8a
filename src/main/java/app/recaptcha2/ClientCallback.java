package app.recaptcha2;

import app.handlers.SwitchConsumer;

import chat.BiConsumerAdapter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The steps of RecaptchaV3Client's request for its tasks client, by kind. 0: the request is
 * subscribed; 1: the client is built and the waiting token requests are run on it; 2: the request
 * failed and the waiting token requests fail with its error.
 */
public final class ClientCallback implements Consumer<Object> {
    public final RecaptchaV3Client client;
    public final int kind;

    public ClientCallback(RecaptchaV3Client client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        RecaptchaV3Client client = this.client;
        switch (kind) {
            case 0:
                client.getLogger().info("ReCaptchaV3 client request subscribed.");
                return;
            case 1: {
                ClientTask task = (ClientTask) value;
                client.setActiveTask(task);
                client.setError(null);
                // 3: the client is built and is reused by later requests with the same key.
                client.setState(3);
                client.getLogger().info("ReCaptchaV3 client received.");
                client.notifyCallbacks(new BiConsumerAdapter(3, client, task));
                return;
            }
            case 2: {
                Throwable error = (Throwable) value;
                client.setActiveTask(null);
                client.setError(error);
                // While retries are left, state 1 lets the next request with the same key try
                // again; without them the failure (4) stays.
                client.setState(client.getRetriesLeft() > 0 ? 1 : 4);
                client.getLogger().error("ReCaptchaV3 client request failed.", error);
                client.notifyCallbacks(new SwitchConsumer(client, 12));
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown client callback kind " + kind);
        }
    }
}
