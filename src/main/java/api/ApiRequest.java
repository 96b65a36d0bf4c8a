package api;

import java.util.function.Consumer;

import protocol.ResponseMessage;

/**
 * A request that the session sends on its own: the message, and what hears its answer and its
 * error (null: nothing).
 */
public final class ApiRequest {
    public final ResponseMessage message;
    public final Consumer<Object> onAnswer;
    public final Consumer<Throwable> onError;

    public ApiRequest(ResponseMessage message, Consumer<Object> onAnswer, Consumer<Throwable> onError) {
        this.message = message;
        this.onAnswer = onAnswer;
        this.onError = onError;
    }
}
